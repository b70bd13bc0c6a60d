/*
 * Shows a non-cancelable permission dialog. A tap anywhere on its container is handed to a
 * MultiViewClickListener with code 4 and this dialog, which decides between allowAction and
 * alternateAllowAction. Each show logs an event tagged with the permission name.
 */
package app.dialog

import android.Manifest
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsLogger
import app.base.BaseBindingDialog
import app.callback.PdfPathProvider
import app.documentlist.MultiViewClickListener
import app.extension.setClickListener
import app.binding.ContainerBinding

class StoragePermissionDialog2(
    activity: AppCompatActivity,
) : BaseBindingDialog<ContainerBinding>(activity, ContainerBinding::inflate) {

    var presenter: PdfPathProvider? = null
    var allowDismiss: Boolean = false
    var permissionName: String = Manifest.permission.WRITE_EXTERNAL_STORAGE
    var analytics: AnalyticsLogger? = null
    /**
     * Filled in bindView with permissionName, so the name must be set before the view is bound.
     */
    val args = Bundle()
    /** Read by the allow handler (MultiViewClickListener): which action runs. */
    @JvmField var isAlternateFlow = false
    /**
     * Both actions are public JVM fields so the allow handler can read them directly.
     */
    @JvmField var allowAction: (() -> Unit)? = null
    @JvmField var alternateAllowAction: (() -> Unit)? = null

    override fun bindView(binding: ContainerBinding) {
        args.putString("permission_name", permissionName)
        // Only the container handler or code can close the dialog.
        setCancelable(false)
        with(this.binding) {
            layoutContainer.setClickListener {
                MultiViewClickListener(4, this@StoragePermissionDialog2).invoke(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyWidth()
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        // Logged before super.show(), whereas PermissionDialog logs after it.
        service.logEvent(args, "PermissionDlg_Show")
        super.show()
    }
}
