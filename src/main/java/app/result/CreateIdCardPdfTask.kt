/*
 * Captures the result screen's body layout as a JPEG in the folder of the first page's original
 * image, and replaces any earlier idcard_ images there. It then points the open document at that
 * image, resets every page's rotation and starts two separate jobs through launchIoWithScope:
 * UpdateDocumentTask touches the document and CreatePdfCoroutine builds the PDF. Any exception is
 * only logged.
 */
package app.result

import android.graphics.Bitmap
import android.util.Log
import app.extension.launchIoWithScope
import com.obrinex.ez.scanner.screens.result.ResultActivity
import com.obrinex.ez.scanner.utils.DocumentFileUtils
import java.io.File
import java.io.FileOutputStream

class CreateIdCardPdfTask(
    private val activity: ResultActivity
) {
    fun run() {
        try {
            val bitmap = DocumentFileUtils.captureLayoutBitmap(activity.binding.layoutBody)

            // pages[0] must exist; if its original path has no parent folder, the task ends before
            // anything is written.
            val parentDir = File(activity.pages[0].originPath).parent ?: return
            val imagePath = "$parentDir/idcard_${System.currentTimeMillis()}.jpg"
            val oldFile = File(parentDir)
            // Every file whose name contains "idcard_" is deleted before the new one is written,
            // so only the fresh timestamped capture remains in the folder.
            oldFile.listFiles()?.forEach { file ->
                if (file.name.contains("idcard_")) {
                    file.delete()
                }
            }
            FileOutputStream(imagePath).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }

            // With no document, this block is skipped, but CreatePdfCoroutine below still runs
            // with a null document.
            activity.document?.let { doc ->
                doc.idCardPath = imagePath
                doc.pageNumber = 1
                doc.thumbPath = imagePath
                val vm = activity.viewModel
                val pages = vm.pageRepository.getPages(doc.id)
                // Each page row is saved with rotate = 0, because the captured image already shows
                // the layout as displayed.
                for (page in pages) {
                    vm.pageRepository.updatePage(page.copy(rotate = 0))
                }

                launchIoWithScope(vm) { UpdateDocumentTask(doc, vm).run() }
            }
            val vm = activity.viewModel
            val currentDocument = activity.document
            // This launch and the touch above are independent, so nothing orders the document
            // touch against PDF creation.
            launchIoWithScope(vm) { CreatePdfCoroutine(currentDocument, vm).run() }
        } catch (e: Exception) {
            Log.e("DEVA", "createIdCardPdf error", e)
        }
    }
}
