package app.result

import com.obrinex.ez.scanner.screens.result.ResultActivity
import result.openCropEditor

/**
 * Builds the document's PDF again from its page images; the viewer shows it once written.
 */
class PdfUpdateTask(private val activity: ResultActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.openCropEditor()
    }
}
