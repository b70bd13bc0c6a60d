/*
 * Network-required prompt whose cancel and connect buttons both only dismiss. onCreate sizes the
 * window and gives it a rounded white background before the base onCreate runs, and show tracks an
 * event after displaying.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.binding.TextPairBaseBinding
import app.extension.setOnClick
import app.resources.R

class RequireNetWorkDialog(activity: AppCompatActivity, inflater: (LayoutInflater) -> TextPairBaseBinding,) :
    BaseBindingDialog<TextPairBaseBinding>(activity, inflater) {

    override fun bindView(binding: TextPairBaseBinding) {
        this.binding.txtCancel.setOnClick {
            dismiss()
        }
        this.binding.txtConnect.setOnClick {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.apply {
            // Width is 92% of the screen's pixel width, truncated by toInt; for example, a 1080 px
            // screen gives 993 px from 993.6.
            val width = (context.resources.displayMetrics.widthPixels * 0.92f).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(R.drawable.bg_round_white_10dp)
        }
        super.onCreate(savedInstanceState)
    }
    override fun show() {
        super.show()
        getService().track("StoragePermissionDlg_Show")
    }
}
