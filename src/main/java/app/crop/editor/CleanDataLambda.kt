/*
 * Calls the repository's deleteDocumentWithoutPdf on the given document as a suspend step.
 */
package app.crop.editor

import com.obrinex.ez.scanner.database.table.Document

internal class CleanDataLambda(private val viewModel: DraroTraViewModel, private val entity: Document) {
    suspend fun invoke() {
        viewModel.documentRepository.deleteDocumentWithoutPdf(entity)
    }
}
