/*
 * Reads every folder from the DAO and posts the list to the folders LiveData.
 */
package screens.main

import android.util.Log

fun MainViewModel.loadFolders() {
    Log.d("MAIN_LOG", "getAllFolder: ")
    val folderList = folderRepository.folderDao.getAllFolders()
    this.folders.postValue(folderList)
}
