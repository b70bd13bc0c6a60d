/*
 * Reads a document's pages from the page repository and posts them to pagesLive on the main
 * thread.
 */
package app.filter

import app.extension.launchMainWithScope

class PagesByDocIdLoader(
    private val viewModel: FilterViewModel,
    private val docId: String,
) {

    fun load() {
        val pages = viewModel.pageRepository.getPages(docId)
        viewModel.launchMainWithScope { viewModel.pagesLive.value = pages }
    }
}
