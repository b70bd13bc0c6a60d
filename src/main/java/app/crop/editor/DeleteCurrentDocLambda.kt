/*
 * Reloads the document row by its path, writes it back and refreshes the owning folder's update
 * time and item count. Then it deletes the document file and posts true to loading. Any failure
 * posts false, and if no row matches the path, nothing is posted.
 */
package app.crop.editor

import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.utils.DocumentFileUtils
import java.io.File

internal class DeleteCurrentDocLambda(private val viewModel: DraroTraViewModel, private val document: Document) {
    suspend fun invoke() {
        val currentLoadingState = viewModel.loading
        runCatching {
            val repository = viewModel.documentRepository
            val folderManager = viewModel.folderManager
            val updatedEntity = repository.documentDao.getDocumentByPath(document.documentPath)
            if (updatedEntity != null) {
                repository.updateDocument(updatedEntity)
                val folderId = updatedEntity.folderId
                if (folderId != null) {
                    val folderDao = folderManager.folderDao
                    // folderId is looked up as a drive id, but the item count uses the folder's
                    // own id.
                    val folder = folderDao.getFolderByDriveId(folderId)
                    if (folder != null) folderManager.updateFolder(folder.copy(updateTime = System.currentTimeMillis(), itemCount = folderDao.countItems(folder.id)))
                }
                // The file is deleted only after the database updates succeed, so a failure before
                // this point keeps it.
                DocumentFileUtils.deleteSafely(File(document.documentPath))
                currentLoadingState.postValue(true)
            }
        }.onFailure {
            currentLoadingState.postValue(false)
        }
    }
}
