/*
 * Removes each document's file from disk, passes the list to updateDocuments, lowers the folder's
 * stored item count by the list size, then posts the folder's current documents.
 */
package app.folder

import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.utils.DocumentFileUtils
import java.io.File

internal fun deleteDocs(
    viewModel: MainPresenter,
    folder: Folder,
    documents: ArrayList<Document>
) {
    val filteredDocuments = viewModel.filteredDocuments
    val folderRepository = viewModel.folderRepository
    val documentRepository = viewModel.documentRepository
    try {
        // The folder is read before anything changes, so the count is reduced from its stored
        // value.
        val folderDb = folderRepository.getFolder(folder.id)
        documents.forEach {
            val file = File(it.documentPath)
            DocumentFileUtils.deleteSafely(file)
        }
        documentRepository.updateDocuments(documents)
        folderDb?.let {
            folderRepository.updateFolder(it.copy(itemCount = it.itemCount - documents.size))
        }
        filteredDocuments.postValue(documentRepository.getDocuments(folder.id))
    } catch (e: Exception) {
        filteredDocuments.postValue(documentRepository.getDocuments(folder.id))
    }
}
