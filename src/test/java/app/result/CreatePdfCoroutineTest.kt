package app.result

import android.graphics.Color
import app.data.DocumentManager
import app.data.FolderManager
import app.data.PageManager
import app.data.PdfManager
import app.pdf.ScanPdfExporterTest
import com.lowagie.text.pdf.PdfReader
import com.obrinex.ez.scanner.database.AppDatabase
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.utils.PageStorage
import com.obrinex.ez.scanner.utils.PdfUtilsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import pdfexport.DocumentDataRepo
import java.io.File

/** The result screen's export: the document's PDF, watermarked until IS_PURCHASE is set (then rewritten without), and its Pdf row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreatePdfCoroutineTest {
    private val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication(), false)
    private val documents = DocumentManager(db.tagDao(), db.documentDao(), db.driveDao())
    private val folders = FolderManager(db.pageDao())
    private val pages = PageManager(db.tagDao())
    private val pdfs = PdfManager(db.driveDao())
    private val viewModel = ResultViewModel(DocumentDataRepo(documents, folders, pages, pdfs), documents, folders, pages, pdfs)

    private fun export(document: Document): String {
        viewModel.titleLiveData.value = null
        runBlocking(Dispatchers.IO) { CreatePdfCoroutine(document, viewModel).run() }
        // The written path reaches the screen through titleLiveData, set on the main thread.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            viewModel.titleLiveData.value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no PDF reported")
    }

    @Test
    fun aFreeUsersPdfHasTheWatermarkAndAPurchasedOneHasNot() {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "Scan 1").apply { mkdirs() }
        ScanPdfExporterTest.writePage(File(dir, "page_1.jpg"), Color.WHITE)
        ScanPdfExporterTest.writePage(File(dir, "page_2.jpg"), Color.LTGRAY)
        val document = Document(name = "Scan 1", documentPath = dir.path)

        val path = export(document)
        assertEquals("${dir.path}/Scan 1.pdf", path)
        assertEquals(2, PdfReader(path).numberOfPages)
        assertTrue(ScanPdfExporterTest.text(File(path)).contains("Scanned by PixScan"))
        assertEquals(path, runBlocking(Dispatchers.IO) { pdfs.getPdf(document.id) }!!.pdfPath)

        // BillingHelper stores the purchase here and rewrites the PDFs exported so far without the
        // watermark (their states were kept in Hawk by the export); the next export reads it too.
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit()
        PdfUtilsKt.createWatermarkedPdfs()
        assertFalse(ScanPdfExporterTest.text(File(path)).contains("Scanned by"))
        assertEquals(2, PdfReader(path).numberOfPages)
        assertFalse(ScanPdfExporterTest.text(File(export(document))).contains("Scanned by"))
    }
}
