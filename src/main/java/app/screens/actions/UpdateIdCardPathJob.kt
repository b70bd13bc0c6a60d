/*
 * Looks up the document by proPath and sets both its id card and thumbnail paths to pathNew. It
 * then passes the document to touchDocument and posts it to documentData; an unknown path does
 * nothing.
 */
package app.screens.actions

import android.util.Log

suspend fun updateIdCardPathJob(
    viewModel: EditSignatureViewModel,
    proPath: String,
    pathNew: String
) {
    val document = viewModel.documentRepository.documentDao.getDocument(proPath)
    if (document != null) {
        document.idCardPath = pathNew
        document.thumbPath = pathNew
        viewModel.documentRepository.touchDocument(document)
        Log.e("TAN", "updateIdCardPath: $pathNew")
        viewModel.documentData.postValue(document)
    }
}
