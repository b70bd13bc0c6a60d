/*
 * Shows a full-width, non-cancelable dialog that explains a runtime permission. Its icon and text
 * are chosen by whether permission is the camera permission. Tapping allow or cancel runs the
 * matching optional callback and then dismisses. Each show logs an event carrying the permission
 * name.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.extension.setClickListener
import app.resources.R
import com.bumptech.glide.Glide
import app.binding.ChoiceGridBinding

class PermissionDialog(
    activity: AppCompatActivity,
) : BaseBindingDialog<ChoiceGridBinding>(activity, ChoiceGridBinding::inflate) {

    @JvmField
    var onAllow: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    /**
     * The bundle is created on first use in bindView and reused for every show event.
     */
    val lazyArgs: Bundle by lazy { Bundle() }
    /**
     * This must be set before bindView runs, because both the logged value and the icon and text
     * branch read it there.
     */
    var permission = "android.permission.WRITE_EXTERNAL_STORAGE"
    /** Set by the camera copy (CameraActivity2) when only the app settings can grant the permission; the dialog does not read it. */
    var needOpenSettings = false

    override fun bindView(binding: ChoiceGridBinding) {
        setCancelable(false)
        lazyArgs.putString("permission", permission)
        with(this.binding) {
            firstOption.setClickListener {
                onAllow?.invoke()
                dismiss()
            }
            imgCancel.setClickListener {
                onCancel?.invoke()
                dismiss()
            }
            // Any permission other than CAMERA, including the storage default, takes the image
            // branch.
            val isCamera = (permission == "android.permission.CAMERA")
            if (isCamera) {
                Glide.with(activity).load(R.drawable.permission_camera).into(leftIcon)
                secondOption.setText(R.string.permission_content_camera)
                thirdOption.setText(R.string.permission_policy_camera)
            } else {
                Glide.with(activity).load(R.drawable.permission_image).into(leftIcon)
                secondOption.setText(R.string.permission_content_storage)
                thirdOption.setText(R.string.permission_policy_camera)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        window?.setLayout(-1, -2)
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        super.show()
        // The event is logged after the dialog is shown.
        service.logEvent(lazyArgs, "PermissionDlg_Show")
    }
}
