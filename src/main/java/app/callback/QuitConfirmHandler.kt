package app.callback

import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity

/**
 * The quit dialog's OK, chosen by kind. Kind 2: the signature placement screen logs it, closes the
 * dialog and leaves without saving.
 */
class QuitConfirmHandler(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            val activity = target as EditSignatureActivity
            activity.analytics.logEvent("AddSignatureSCR_QuitDlg_Yes_Clicked")
            activity.quitDialog.dismiss()
            activity.finish()
        }
    }
}
