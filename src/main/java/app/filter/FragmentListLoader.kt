/*
 * Builds the page items for the filter screen and publishes them on the view model's fragmentsLive
 * from the main thread. With an empty edit path it makes one item per page from that page's
 * originPath. Otherwise it makes a single item from fragmentPath. It runs either directly through
 * load or as a suspend lambda taking a CoroutineScope.
 */
package app.filter

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.util.Log
import app.extension.launchMainWithScope
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.model.PageFragmentItem

class FragmentListLoader(
    private val editPath: String,
    private val viewModel: FilterViewModel,
    private val context: Context,
    private val pages: List<Page>,
    private val fragmentPath: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and load runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    fun load() {
        val fragmentItems = mutableListOf<PageFragmentItem>()

        // For example, three pages give three items in page order.
        if (editPath.isEmpty()) {
            Log.d("MILO", "loadFragmentsFromImages: ")
            val pageItems = pages.map { page ->
                PageFragmentItem(context, page.originPath)
            }
            fragmentItems += pageItems
        } else {
            Log.e("KORA", "createFragmentFromEditPath: $fragmentPath")
            val fragmentItem = PageFragmentItem(context, fragmentPath)
            fragmentItems += fragmentItem
        }

        // Setting LiveData.value must happen on the main thread, so the result is handed to the
        // main scope.
        viewModel.launchMainWithScope { viewModel.fragmentsLive.value = fragmentItems }
    }
}
