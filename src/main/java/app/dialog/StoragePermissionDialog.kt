/*
 * Storage-permission prompt that logs a show event through getService().logEvent when its view is
 * bound. It forwards the cancel and settings taps to caller callbacks without dismissing itself.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.binding.AskSettingDialogBinding
import app.extension.setOnClick

class StoragePermissionDialog(activity: AppCompatActivity, inflater: (LayoutInflater) -> AskSettingDialogBinding) :
    BaseBindingDialog<AskSettingDialogBinding>(activity, inflater) {
    override fun bindView(binding: AskSettingDialogBinding) {
        // The event is sent during bindView with an empty Bundle of parameters.
        getService().logEvent(Bundle(), "StoragePermissionDlg_Show")
        this.binding.txtCancel.setOnClick {
            onCancelAction?.invoke()

        }
        this.binding.txtSetting.setOnClick {
            onSettingAction?.invoke()
        }
    }
    /**
     * Null callbacks make the matching taps do nothing.
     */
    @JvmField
    var onCancelAction: (() -> Unit)? = null
    @JvmField
    var onSettingAction: (() -> Unit)? = null
}
