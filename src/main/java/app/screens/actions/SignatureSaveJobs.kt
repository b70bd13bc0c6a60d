package app.screens.actions

import com.obrinex.ez.scanner.database.table.Page
import kotlinx.coroutines.CoroutineScope

/** The signed ID card image becomes the document's idCardPath and thumbnail (updateIdCardPathJob); the screen then returns the document. */
class UpdateIdCardPathJob(
    private val viewModel: EditSignatureViewModel, private val docId: String, private val path: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateIdCardPathJob(viewModel, docId, path)
}

/** The signed page image becomes the page's resultPath, and the thumbnail when it showed that page (updateResultPathJob); the screen then returns the document. */
class UpdateResultPathJob(
    private val page: Page, private val path: String, private val viewModel: EditSignatureViewModel, private val docId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateResultPathJob(page, path, viewModel, docId)
}
