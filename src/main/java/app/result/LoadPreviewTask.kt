package app.result

import com.obrinex.ez.scanner.screens.result.ResultActivity
import result.showPdf

/**
 * Reloads the viewer from the PDF it shows, once recreateResult says that file was written again.
 */
class LoadPreviewTask(private val activity: ResultActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.showPdf(activity.currentPath)
    }
}
