/*
 * Stores pathNew as the page's result path, then updates the document found under docPath: its
 * thumbnail follows only when it pointed at the same file without the signature suffix.
 */
package app.screens.actions

import android.util.Log
import com.obrinex.ez.scanner.database.table.Page

suspend fun updateResultPathJob(
    outputPage: Page,
    pathNew: String,
    viewModel: EditSignatureViewModel,
    docPath: String
) {
    outputPage.resultPath = pathNew
    viewModel.pageRepository.updatePage(outputPage)
    val document = viewModel.documentRepository.documentDao.getDocument(docPath)
    if (document != null) {
        val pathDoc = document.thumbPath.trim()
        val pathNewPage = pathNew.trim()
        Log.e("TAN", "updateResultPath: $pathDoc ## $pathNewPage")
        // Example: thumbnail /a/p1.jpg and new path /a/p1_signature.jpg match once _signature is
        // removed, so the thumbnail moves to the signed image.
        if (pathNewPage.replace("_signature", "") == pathDoc) {
            Log.e("TAN", "updateResultPath: 111")
            document.thumbPath = pathNew
            viewModel.documentRepository.touchDocument(document)
        }

        // Posted even when the thumbnail was left alone, so observers hear about every page update
        // for a known document.
        viewModel.updatedDocumentData.postValue(document)
    }
}
