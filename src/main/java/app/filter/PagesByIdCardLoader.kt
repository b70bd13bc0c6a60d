/*
 * Turns each page of the given document into a PageFragmentItem built from its originPath and
 * posts the list to fragmentsLive on the main thread.
 */
package app.filter

import kotlinx.coroutines.CoroutineScope
import androidx.appcompat.app.AppCompatActivity
import app.extension.launchMainWithScope
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.model.PageFragmentItem

class PagesByIdCardLoader(
    private val viewModel: FilterViewModel,
    private val document: Document,
    private val activity: AppCompatActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and load runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()
    fun load() {
        val pageItems = viewModel.pageRepository.getPages(document.id)
            .map { PageFragmentItem(activity, it.originPath) }

        viewModel.launchMainWithScope { viewModel.fragmentsLive.value = pageItems }
    }
}
