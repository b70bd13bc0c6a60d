/*
 * A two-choice dialog that cannot be cancelled: both the maybe-later and try-now layouts simply
 * dismiss it, so a tap on one of them is the only way out.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.binding.LinearPairBinding
import app.extension.setOnClick

class CloudBackupDialog(activity: AppCompatActivity, inflater: (LayoutInflater) -> LinearPairBinding) :
    BaseBindingDialog<LinearPairBinding>(activity, inflater) {
    override fun bindView(binding: LinearPairBinding) {
        // Without this, a back press would close the dialog without either layout being tapped.
        setCancelable(false)
        this.binding.layoutMaybeLater.setOnClick {
            dismiss()
        }
        this.binding.layoutTryNow.setOnClick {
            dismiss()
        }
    }

}
