package app.filter

import com.obrinex.ez.scanner.database.table.Document
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The filter screen's "delete document": its files, pages and row go, then the screen closes. */
class DeleteDocumentCoroutine(
    private val document: Document,
    private val viewModel: FilterViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.docRepository.deleteDocumentWithoutPdf(document)
        viewModel.closeLive.postValue(Unit)
    }
}
