package app.documentlist

import com.obrinex.ez.scanner.database.table.Document

/**
 * Puts the loaded documents into the list; the empty view is decided once folders have loaded too.
 */
class LoadDocumentsCoroutine(
    private val fragment: MainFragment,
    private val documents: List<Document>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        with(fragment) {
            isBackPressed = true
            searchResults = documents.toMutableList()
            refreshDocumentList(isFolderMode)
            updateEmptyView()
        }
    }
}

/**
 * Reloads the list once the documents were deleted.
 */
class RegisterObserverContinuation(private val fragment: MainFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.loadDocuments()
    }
}
