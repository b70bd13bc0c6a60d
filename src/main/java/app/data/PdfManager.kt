/*
 * Updates a PDF after setting updatedAt on the passed object itself, and looks PDFs up by path.
 */
package app.data

import com.obrinex.ez.scanner.database.table.Pdf
import app.database.dao.PdfDao

class PdfManager(val pdfDao: PdfDao) {
    fun updatePdf(pdf: Pdf) {
        pdf.updatedAt = System.currentTimeMillis()
        pdfDao.updatePdf(pdf)
    }

    fun getPdf(id: String): Pdf? {
        return pdfDao.getPdfByPath(id)
    }
}
