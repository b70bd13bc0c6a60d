package app.crop.editor

import com.obrinex.ez.scanner.database.table.Document

internal class CleanDataLambda(private val isPersisted: DraroTraViewModel, private val entity: Document) {
    suspend fun invoke() {
        // Deletes entity through deleteDocumentWithoutPdf; nothing else is touched here.
        isPersisted.documentRepository.deleteDocumentWithoutPdf(entity)
    }
}
