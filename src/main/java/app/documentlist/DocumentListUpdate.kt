/*
 * Shows a given list of documents as search results: it copies them into the fragment's list,
 * hides the file list, shows the search list and points that list at the shared file adapter.
 */
package app.documentlist

import app.extension.hide
import app.extension.show
import com.obrinex.ez.scanner.database.table.Document

class DocumentListUpdate(
    private val fragment: MainFragment,
    private val documents: List<Document>
) : suspend () -> Unit {
    override suspend fun invoke() {
        with(fragment) {
            // toMutableList builds a new list, so later edits to searchResults leave the passed-in
            // list untouched.
            searchResults = documents.toMutableList()
            with(binding) {
                rcvSearchDocument.show()
                isSearchResultShown = true
                rcvFile.hide()
                fileAdapter.documents = searchResults
                with(rcvSearchDocument) {
                    adapter = fileAdapter
                    setupRecyclerView(this)
                }
            }
        }
    }
}
