package screens.main

import android.util.Log

suspend fun MainViewModel.getDocsWithOutFolderCoroutine() {
    documentRepository.run {
        Log.d("LAM", "getAllDocWithOutFolder: ")
        val value = documentDao.getAllDocuments()
        Log.e("TAN", "getDocsWithOutFolder: value = $value")
        Log.d("LAM", "getAllDocWithOutFolder: ")
        // This reads the documents without a folder a second time instead of passing the logged value.
        documents.postValue(documentDao.getAllDocuments())
    }
}
