/*
 * Delete confirmation dialog whose cancel and OK views forward to caller-set callbacks instead of
 * dismissing. The setters write straight into the bound views, so text can change after creation.
 * onCreate styles the window before the base onCreate runs, and show records a tracking event
 * before displaying.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.binding.ConfirmDialogBinding
import app.extension.setOnClick
import app.resources.R

class DeleteConfirmDialog(activity: AppCompatActivity, inflater: (LayoutInflater) -> ConfirmDialogBinding) :
    BaseBindingDialog<ConfirmDialogBinding>(activity, inflater) {
    @JvmField var count = 0
    override fun bindView(binding: ConfirmDialogBinding) {
        // Neither tap closes the dialog; a null callback makes the tap do nothing.
        this.binding.txtCancel.setOnClick { onCancelAction?.invoke() }
        this.binding.txtOk.setOnClick { onOkAction?.invoke() }
    }

    /**
     * Whatever this callback returns is ignored by the click handler.
     */
    var onCancelAction: (() -> Any?)? = null
    @JvmField
    var onOkAction: (() -> Unit)? = null

    /**
     * Chooses plural or singular wording from the parameter, not the count field: 3 gives
     * confirm_delete, while 1 or 0 gives delete_this_doc_question.
     */
    fun updateMessage(count: Int) {
        binding.okText.text = if (count > 1) context.getString(R.string.confirm_delete)
        else context.getString(R.string.delete_this_doc_question)
    }

    fun setCancelText(text: String?) {
        binding.descriptionText.text = text
    }

    fun setOkText(text: String?) {
        binding.txtOk.text = text
    }

    fun setMessage(value: String) {
        binding.okText.text = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.apply {
            // A transparent background drops the default dialog frame so only the inflated layout
            // is drawn.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        getService().track("Doc_DeleteDlg_Show")
        super.show()
    }
}
