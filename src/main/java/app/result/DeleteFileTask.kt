/*
 * Deletes a document's path on disk, saves the document row and posts a sticky UpdatePdfEvent. If
 * the document has a folder, it also refreshes that folder through UpdateFolderTask. The outcome
 * goes to deleteResult: true once these steps are done or queued, and false on any exception.
 */
package app.result

import android.util.Log
import app.extension.launchIoWithScope
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.utils.DocumentFileUtils
import java.io.File

class DeleteFileTask(
    private val document: Document,
    private val viewModel: ResultViewModel
) {
    fun run(){
        val result = viewModel.deleteResult
        try {
            Log.d("DEVA", "deleteFile: ")
            DocumentFileUtils.deleteSafely(File(document.documentPath))
            viewModel.documentRepository.updateDocument(document)
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(com.obrinex.ez.scanner.model.UpdatePdfEvent())
            val folderId = document.folderId
            if (folderId != null) {
                // The folder refresh is launched separately, so true may be posted before the
                // folder's count and time are updated.
                viewModel.launchIoWithScope {
                    UpdateFolderTask(
                        viewModel,
                        folderId
                    ).run()
                }
            }
            result.postValue(true)

        } catch (e: Exception) {
            result.postValue(false)
        }

    }
}
