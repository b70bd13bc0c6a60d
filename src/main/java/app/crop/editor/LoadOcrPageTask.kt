/*
 * Publishes a one-page list for OCR. The page has docId "Ocr" and its origin is ocr_file.jpg
 * inside an Ocr folder under the app's files directory, which is created if it is missing.
 */
package app.crop.editor

import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity
import java.io.File

class LoadOcrPageTask(
    private val activity: DraroTraActivity,
    private val viewModel: DraroTraViewModel
) {
    fun invokeSuspend() {
        val newListPage = mutableListOf<Page>().apply {
            val nativePath = File(activity.filesDir, "Ocr")
            if (!nativePath.exists()) nativePath.mkdirs()
            val originPath = nativePath.toString() + "/ocr_file.jpg"
            add(Page(docId = "Ocr", originPath = originPath))
        }
        viewModel.pages.postValue(newListPage)
    }

}
