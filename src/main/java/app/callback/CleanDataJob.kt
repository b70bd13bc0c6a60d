/*
 * Deletes the given document through the repository's deleteDocumentWithoutPdf call when run.
 */
package app.callback

import com.obrinex.ez.scanner.database.table.Document

class CleanDataJob(private val viewModel : CameraViewModel, private val document: Document) : Runnable {
    override fun run() {
        viewModel.documentRepo.deleteDocumentWithoutPdf(document)
    }
}
