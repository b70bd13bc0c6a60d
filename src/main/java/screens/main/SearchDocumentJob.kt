package screens.main

internal class SearchDocumentJob(
    private val viewModel: MainViewModel,
    private val query: String,
) {
    fun invokeSuspend() {
        // An empty query returns every document; otherwise the name must contain the query,
        // ignoring case.
        val result = viewModel.documentRepository.documentDao.getPendingDocuments().let { docs ->
            if (query.isEmpty()) docs
            else docs.filter { it.name.contains(query, true) }
        }
        viewModel.searchResults.k(gj.q_2.G(result))
    }
}
