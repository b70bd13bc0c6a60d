/*
 * Filters the DAO's pending documents by name, ignoring case, and posts a mutable copy to
 * searchResults; an empty query posts every pending document.
 */
package screens.main

import kotlinx.coroutines.CoroutineScope

internal class SearchDocumentJob(
    private val viewModel: MainViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.documentRepository.documentDao.getPendingDocuments().let { docs ->
            if (query.isEmpty()) docs
            else docs.filter { it.name.contains(query, true) }
        }
        viewModel.searchResults.postValue(result.toMutableList())
    }
}
