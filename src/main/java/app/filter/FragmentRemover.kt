package app.filter

import com.obrinex.ez.scanner.model.PageFragmentItem
import java.io.File

class FragmentRemover(private val items: List<PageFragmentItem>, private val viewModel: FilterViewModel) {

    fun remove() {
        for (item in items) {
            val file0 = File(item.originalPath)
            // Each item may have a sibling file named "original_" plus its name. Each of the two
            // paths is deleted only if it exists.
            val file1 = File(file0.parent + "/original_" + file0.name)
            for (file in listOf(file0, file1)) {
                if (file.exists()) file.delete()
            }
        }
    }
}
