/*
 * Hands the document to documentRepository.touchDocument, the only step this task performs.
 */
package app.result

import com.obrinex.ez.scanner.database.table.Document

class UpdateDocumentTask(
    private val document: Document,
    private val viewModel: ResultViewModel
) {
    fun run(){

        viewModel.documentRepository.touchDocument(document)
    }
}
