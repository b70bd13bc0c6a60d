/*
 * Deletes one page's image files, updates its row, refreshes the owning document's thumbnail and
 * page count, then posts true to saved.
 */
package app.crop.editor

import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Page
import java.io.File
import kotlin.math.max

class DeletePageTask(
    private val page: Page,
    private val viewModel: DraroTraViewModel,
    private val document: Document
) {
    fun invokeSuspend() {
        val pageDao = viewModel.pageRepository.pageDao
        val originFile = File(page.originPath)
        val oldFile = File(originFile.parent, originFile.name.removePrefix("original_"))
        // For an origin named original_scan.jpg, the three candidates are original_scan.jpg,
        // scan.jpg and scan_signature.jpg; any that don't exist are skipped.
        val newFile = File(originFile.parent, "" + originFile.name.removePrefix("original_").substringBeforeLast(".") + "_signature.jpg")

        arrayOf(originFile, oldFile, newFile).forEach { file ->
            if (file.exists()) file.delete()
        }

        // pageAction 6 deletes the row; any other value keeps the row and records the current
        // time, matched by origin path.
        if (page.pageAction == 6) {
            pageDao.deletePage(page)
        } else {
            pageDao.updatePageAction(System.currentTimeMillis(), page.originPath)
        }

        // A missing thumbnail falls back to the result image from getOriginPage, or keeps the old
        // path when that is null; the page count drops by one, floored at zero.
        var docPath = document.thumbPath
        if (!File(docPath).exists()) {
            docPath = pageDao.getOriginPage(document.id)?.resultPath ?: document.thumbPath
        }
        viewModel.documentRepository.touchDocument(
            document.copy(
                thumbPath = docPath, pageNumber = max(0, document.pageNumber - 1)
            )
        )

        viewModel.saved.postValue(true)
    }

}
