package app.documentlist

import android.os.Bundle
import android.util.Log
import com.google.android.gms.internal.ads.ja_2

/**
 * Loads documents that have no folder, then all folders, and assigns both before reloadPageList
 * runs.
 */
class LoadDocumentsAndFolders(private val fragment: MainFragment) {
    suspend fun invokeSuspend() {
        with(fragment) {
            // This move event is logged each time the load runs.
            analytics.log(ja_2("SelectSCR_Move_Clicked", Bundle(), 0))
            val documentRepository = mainViewModel.documentRepository
            Log.d("LAM", "getAllDocWithOutFolder: ")
            searchResults = documentRepository.documentDao.getAllDocuments()
            val folderRepository = mainViewModel.folderRepository
            Log.d("LAM", "getAllFolder: ")
            folders = folderRepository.folderDao.getAllFolders()
            reloadPageList()
        }
    }
}
