/*
 * Refreshes one folder row by id: it sets updateTime to now and itemCount to the DAO's count for
 * that folder, then saves the row. An unknown id leaves everything unchanged.
 */
package app.result

import android.util.Log

class UpdateFolderTask(
    private val viewModel: ResultViewModel,
    private val folderId: String
) {
    fun run(){

        Log.d("DEVA", "updateFolderInDocument: ")
        val folderRepository = viewModel.folderRepository
        val folder = folderRepository.folderDao.getFolderById(folderId)
        if (folder != null) {
            val updatedFolder = folder.copy(
                updateTime = System.currentTimeMillis(),
                itemCount = folderRepository.folderDao.countItems(folder.id))
            folderRepository.updateFolder(updatedFolder)
        }
    }
}
