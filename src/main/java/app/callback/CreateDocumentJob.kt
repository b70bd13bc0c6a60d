/*
 * Passes the given document to documentRepo.createDocument on whatever thread runs it.
 */
package app.callback

import com.obrinex.ez.scanner.database.table.Document

class CreateDocumentJob(
    private val viewModel: CameraViewModel,
    private val document: Document
) : Runnable {
    override fun run() {
        viewModel.documentRepo.createDocument(document)
    }
}
