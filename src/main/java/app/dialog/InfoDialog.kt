/*
 * Single-button message dialog: bindView sizes and styles the window and hooks the OK view to
 * onOkAction. The tap itself does not close the dialog, so the callback has to handle dismissal.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.binding.ItemTextBinding
import app.extension.setOnClick

class InfoDialog(activity: AppCompatActivity, inflater: (LayoutInflater) -> ItemTextBinding) :
    BaseBindingDialog<ItemTextBinding>(activity, inflater) {

    override fun bindView(binding: ItemTextBinding) {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is 90% of the screen's pixel width, truncated; for example, 1080 px gives 972
            // px.
            val width = (context.resources.displayMetrics.widthPixels * 0.90f).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        this.binding.tvOk.setOnClick {
            onOkAction?.invoke()
        }

    }

    @JvmField
    var onOkAction: (() -> Unit)? = null
    override fun show() {
        // Tracks the same event name as DeleteConfirmDialog.show.
        getService().track("Doc_DeleteDlg_Show")
        super.show()
    }
}
