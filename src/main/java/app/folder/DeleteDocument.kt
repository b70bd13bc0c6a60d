/*
 * Removes one document's file, passes the document to updateDocument, lowers the folder's count by
 * one, and posts the document to currentDocument.
 */
package app.folder

import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.utils.DocumentFileUtils
import java.io.File

internal fun deleteDocument(
    viewModel: MainPresenter,
    folder: Folder,
    document: Document
) {
    val currentDocument = viewModel.currentDocument
    val folderRepository = viewModel.folderRepository
    val documentRepository = viewModel.documentRepository
    try {
        val folderDb = folderRepository.getFolder(folder.id)
        val file = File(document.documentPath)
        DocumentFileUtils.deleteSafely(file)
        documentRepository.updateDocument(document)
        folderDb?.let {
            // Kept at zero or above: a count of 3 becomes 2, and a count of 0 stays 0.
            val newItemCount = if (it.itemCount > 0) it.itemCount - 1 else 0
            folderRepository.updateFolder(it.copy(itemCount = newItemCount))
        }
        currentDocument.postValue(document)
    } catch (e: Exception) {
        currentDocument.postValue(document)
    }
}
