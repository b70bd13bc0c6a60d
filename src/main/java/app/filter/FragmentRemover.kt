/*
 * Deletes each item's original image file and its copy prefixed with original_ in the same folder,
 * skipping files that don't exist.
 */
package app.filter

import com.obrinex.ez.scanner.model.PageFragmentItem
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

class FragmentRemover(private val items: List<PageFragmentItem>, completion: Continuation<*>?, private val viewModel: FilterViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = remove()

    fun remove() {
        for (item in items) {
            val file0 = File(item.originalPath)
            // For example, dir/page.jpg pairs with dir/original_page.jpg.
            val file1 = File(file0.parent + "/original_" + file0.name)
            for (file in listOf(file0, file1)) {
                if (file.exists()) file.delete()
            }
        }
    }
}
