/*
 * Declares persistence for Pdf records: a count per document id and parent Drive id, an insert
 * returning a Long, an update, a lookup by path, and listing and clearing all rows.
 */
package app.database.dao

import com.obrinex.ez.scanner.database.table.Pdf

import java.util.ArrayList

interface PdfDao {
    fun countPdfs(documentId: Long, parentDriveId: String): Int

    fun clearPdfs()

    fun insertPdf(pdf: Pdf): Long

    fun updatePdf(pdf: Pdf)

    fun getPdfByPath(path: String): Pdf?

    fun getAllPdfs(): ArrayList<Pdf>
}
