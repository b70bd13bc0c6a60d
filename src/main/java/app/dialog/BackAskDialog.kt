/*
 * A leave-confirmation prompt: bindView wires the cancel and OK texts so each records its own
 * event through getService().track and then dismisses the dialog.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.binding.TextPairBinding
import app.extension.setOnClick

class BackAskDialog(activity: AppCompatActivity, inflater: (LayoutInflater) -> TextPairBinding) :
    BaseBindingDialog<TextPairBinding>(activity, inflater) {

    override fun bindView(binding: TextPairBinding) {
        this.binding.txtCancel.setOnClick {
            getService().track("ReadSCR_PopUpAlert_Close")
            dismiss()
        }
        // OK dismisses just as cancel does; the two taps differ only in the event name tracked.
        this.binding.txtOk.setOnClick {
            getService().track("ReadSCR_PopUpAlert_Leave")
            dismiss()
        }
    }
}
