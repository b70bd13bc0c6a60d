/*
 * Logs a move event, replaces the fragment's document and folder lists with fresh reads from their
 * DAOs, rebuilds the page list and leaves select mode.
 */
package app.documentlist

import android.util.Log

class LoadDocumentsAndFolders(private val fragment: MainFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        with(fragment) {
            analytics.logEvent("SelectSCR_Move_Clicked")
            val documentRepository = homeViewModel.documentRepository
            Log.d("LAM", "getAllDocWithOutFolder: ")
            searchResults = documentRepository.documentDao.getAllDocuments()
            val folderRepository = homeViewModel.folderRepository
            Log.d("LAM", "getAllFolder: ")
            folders = folderRepository.folderDao.getAllFolders()
            // Runs only after both lists are replaced, so the rebuilt list reads the new data.
            reloadPageList()
            // The moved documents leave the list once select mode ends.
            exitSelectMode()
        }
    }
}
