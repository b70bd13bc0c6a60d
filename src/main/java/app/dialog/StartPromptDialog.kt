/*
 * Start prompt with a single action: tvStart runs confirmAction. The dialog neither dismisses
 * itself nor allows cancelling, so closing it is left to that callback.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.binding.ToolbarTitleBinding
import app.extension.setOnClick

class StartPromptDialog(
    activity: AppCompatActivity, inflater: (LayoutInflater) -> ToolbarTitleBinding
) :
    BaseBindingDialog<ToolbarTitleBinding>(activity, inflater) {
    @JvmField
    var confirmAction: (() -> Unit)? = null
    override fun bindView(binding: ToolbarTitleBinding) {
        setCancelable(false)
        this.binding.tvStart.setOnClick {
            confirmAction?.invoke()
        }
    }
}
