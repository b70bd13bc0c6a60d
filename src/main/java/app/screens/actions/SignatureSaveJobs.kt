package app.screens.actions

import com.obrinex.ez.scanner.database.table.Page
import kotlinx.coroutines.CoroutineScope

/** The signed ID card image becomes the document's idCardPath; the screen then returns the document. */
class UpdateIdCardPathJob(
    private val viewModel: EditSignatureViewModel, private val docId: String, private val path: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val document = viewModel.documentRepository.documentDao.getDocument(docId) ?: return
        viewModel.documentRepository.touchDocument(document.copy(idCardPath = path))
        viewModel.documentData.postValue(viewModel.documentRepository.documentDao.getDocument(docId))
    }
}

/** The signed page image becomes the page's resultPath; the screen then returns the document. */
class UpdateResultPathJob(
    private val page: Page, private val path: String, private val viewModel: EditSignatureViewModel, private val docId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        page.resultPath = path
        viewModel.pageRepository.updatePage(page)
        viewModel.updatedDocumentData.postValue(viewModel.documentRepository.documentDao.getDocument(docId))
    }
}
