package app.result

import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.screens.result.ResultActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The export that ResultDialogCallback starts: the documents' PDFs at the chosen scale, saved to
 * the device unless shared; exportResult then tells the screen whether they are there.
 */
class ExportPdfTask(
    val documents: ArrayList<Document>,
    val viewModel: ResultViewModel,
    val activity: ResultActivity,
    val isShare: Boolean,
    val scale: Float,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.exportHelper.createOrExportPdf(activity, documents, isShare, scale)
        viewModel.exportResult.postValue(documents.all { File("${it.documentPath}/${it.name}.pdf").exists() })
    }
}
