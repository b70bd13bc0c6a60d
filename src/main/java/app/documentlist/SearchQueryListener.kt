package app.documentlist

import androidx.appcompat.widget.SearchView
import app.extension.launchIoWithScope
import screens.main.SearchDocumentJob

/**
 * Filters the documents by name as the query changes; the results arrive through searchResults.
 */
class SearchQueryListener(private val fragment: MainFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean = onQueryTextChange(query)

    override fun onQueryTextChange(newText: String?): Boolean {
        val viewModel = fragment.homeViewModel
        viewModel.launchIoWithScope(SearchDocumentJob(viewModel, newText.orEmpty()))
        return true
    }
}
