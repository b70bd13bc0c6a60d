/*
 * Confirmation dialog for deleting a document: cancel dismisses it directly, while OK only runs
 * onConfirmAction and leaves any dismissal to that callback.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.binding.TitleSubtitleBinding
import app.extension.setOnClick

class DeleteDocumentDialog(activity: AppCompatActivity, inflater: (LayoutInflater) -> TitleSubtitleBinding) :
    BaseBindingDialog<TitleSubtitleBinding>(activity, inflater) {

    override fun bindView(binding: TitleSubtitleBinding) {
        this.binding.btnOk.setOnClick {
            onConfirmAction?.invoke()
        }
        this.binding.btnCancel.setOnClick {
            dismiss()
        }
    }

    /**
     * If unset, OK does nothing and the dialog stays open.
     */
    var onConfirmAction: (() -> Unit)? = null
}
