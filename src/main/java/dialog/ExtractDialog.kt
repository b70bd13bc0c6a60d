package dialog

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.binding.ConfirmDialogBinding
import app.extension.setOnSingleClickListener
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity
import com.obrinex.ezscanner.scannertoscanpdf.R

/**
 * Asks to extract the recognised text: OK has the text page write it to Ocr/ocr_data.txt; Cancel
 * calls onCancel. onExtract is the screen's hook for a picked file that comes back with a path.
 */
class ExtractDialog(activity: AppCompatActivity) :
    BaseBindingDialog<ConfirmDialogBinding>(activity, ConfirmDialogBinding::inflate) {
    var onExtract: ((Intent) -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun bindView(binding: ConfirmDialogBinding) {
        applyWidth()
        binding.okText.setText(R.string.extract_text)
        binding.txtOk.setOnSingleClickListener {
            (activity as? TextRecognitionActivity)?.secondFragment?.exportTextFile(true)
            dismiss()
        }
        binding.txtCancel.setOnSingleClickListener {
            onCancel?.invoke()
            dismiss()
        }
    }
}
