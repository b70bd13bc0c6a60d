package screens.main

import android.util.Log

suspend fun DocumentScanViewModel.getDocsWithOutFolderCoroutine() {
    documentRepository.run {
        Log.d("LAM", "getAllDocWithOutFolder: ")
        val value = documentDAO.allDocumentsWithNoFolder
        Log.e("TAN", "getDocsWithOutFolder: value = $value")
        Log.d("LAM", "getAllDocWithOutFolder: ")
        // This reads allDocumentsWithNoFolder a second time instead of passing the logged value.
        documents.k(documentDAO.allDocumentsWithNoFolder)
    }
}
