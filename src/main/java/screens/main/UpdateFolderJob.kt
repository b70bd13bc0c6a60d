/*
 * Refreshes a folder's update time and item count from the DAO and saves it; when no folder
 * matches the given id, nothing changes.
 */
package screens.main

internal class UpdateFolderJob(
    private val viewModel: MainViewModel,
    private val documentId: String,
) {
    fun invokeSuspend() {
        val repo = viewModel.folderRepository
        val folder = repo.folderDao.getFolder(documentId) ?: return
        val updated = folder.copy(
            updateTime = System.currentTimeMillis(),
            itemCount = repo.folderDao.countItems(folder.id),
        )
        repo.updateFolder(updated)
    }
}
