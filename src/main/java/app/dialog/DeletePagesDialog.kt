/*
 * Two-button dialog that reports the user's choice through onConfirmAction instead of dismissing
 * itself.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.binding.DialogButtonsBaseBinding
import app.extension.setOnClick

class DeletePagesDialog(activity: AppCompatActivity, inflater: (LayoutInflater) -> DialogButtonsBaseBinding) :
    BaseBindingDialog<DialogButtonsBaseBinding>(activity, inflater) {

    override fun bindView(binding: DialogButtonsBaseBinding) {
        // OK passes false and cancel passes true as removeSelectedPage; neither tap closes the
        // dialog, so the callback decides that.
        this.binding.btnOk.setOnClick {
            onConfirmAction?.invoke(false)
        }
        this.binding.btnCancel.setOnClick {
            onConfirmAction?.invoke(true)
        }
    }

    var onConfirmAction: ((removeSelectedPage: Boolean) -> Unit)? = null
}
