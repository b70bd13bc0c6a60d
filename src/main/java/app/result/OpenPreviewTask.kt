package app.result

import com.obrinex.ez.scanner.screens.result.ResultActivity
import result.showPdf

/**
 * Opens the document's own PDF (<documentPath>/<name>.pdf) in the viewer.
 */
class OpenPreviewTask(private val activity: ResultActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        val doc = activity.document ?: return
        activity.showPdf("${doc.documentPath}/${doc.name}.pdf")
    }
}
