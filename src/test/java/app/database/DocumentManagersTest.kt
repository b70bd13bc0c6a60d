/*
 * Exercises the document, folder, page and PDF managers against a Robolectric Room database. Each
 * call is wrapped in io() so that it runs off the main thread. The first test stores a folder, a
 * document with two pages and a PDF. It then moves the document, marks one page deleted and
 * deletes the document from the list, checking the rows and the files after each step. The second
 * test checks that deleteDocumentWithoutPdf keeps a document that has a PDF row and removes one
 * that has none, together with its pages and its directory.
 */
package app.database

import app.data.DocumentManager
import app.data.FolderManager
import app.data.PageManager
import app.data.PdfManager
import com.obrinex.ez.scanner.database.AppDatabase
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.database.table.Pdf
import com.obrinex.ez.scanner.utils.ComponentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pdfexport.DocumentDataRepo
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentManagersTest {
    /**
     * All four managers share this one database, and repo combines them for page sorting and
     * moves.
     */
    private val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication(), false)
    private val documents = DocumentManager(db.tagDao(), db.documentDao(), db.driveDao())
    private val folders = FolderManager(db.pageDao())
    private val pages = PageManager(db.tagDao())
    private val pdfs = PdfManager(db.driveDao())
    private val repo = DocumentDataRepo(documents, folders, pages, pdfs)

    // Room refuses queries on the main thread; the screens run these on the IO dispatcher.
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun savesMovesSoftDeletesAndDeletesADocument() {
        val root = RuntimeEnvironment.getApplication().filesDir
        // The trailing slash matters because folder paths are built by plain concatenation, as in
        // the Work folder's path just below.
        ComponentFactory.pdfPath = File(root, "pdf").path + "/"
        val folder = Folder("Work").apply { path = ComponentFactory.pdfPath + "Work" }
        // A real directory holding p1.jpg lets the move be checked on disk, not only in the rows.
        val dir = File(root, "Scan 1").apply { mkdirs() }
        File(dir, "p1.jpg").writeBytes(byteArrayOf(1))
        val document = Document(name = "Scan 1", documentPath = dir.path, thumbPath = "${dir.path}/p1.jpg", ocrText = "drive-1", isLocked = true)
        val first = Page(docId = document.id, originPath = "${dir.path}/original_p1.jpg", resultPath = "${dir.path}/p1.jpg", createTime = 1)
        val second = Page(docId = document.id, originPath = "${dir.path}/original_p2.jpg", resultPath = "${dir.path}/p2.jpg", createTime = 2)
        val pdf = Pdf(documentId = document.id, pdfName = "Scan 1", pdfPath = "${dir.path}/Scan 1.pdf")
        io {
            folders.folderDao.insertFolder(folder)
            documents.createDocument(document)
            // The second page is inserted before the first, so the [first, second] order expected
            // below cannot come from insertion order.
            pages.pageDao.insertPage(second)
            pages.pageDao.insertPage(first)
            pdfs.pdfDao.insertPdf(pdf)
        }

        assertEquals(folder, io { folders.getFolder(folder.id) })
        assertEquals(document, io { documents.documentDao.getDocument(document.id) })
        // getSortedPages must return the pages as first, second, the order of their createTime
        // values 1 and 2.
        assertEquals(listOf(first, second), io { repo.getSortedPages(listOf(document)) })
        assertEquals(pdf, io { pdfs.getPdf(document.id) })

        io { repo.moveDocuments(false, false, folder, arrayListOf(document)) }
        val moved = io { documents.getDocuments(folder.id) }.single()
        // updateTime is zeroed on the moved copy because the move changes it. Every other field
        // must match the original, except folderId and two paths that now sit under folder.path,
        // such as the Work folder's path followed by "/Scan 1/p1.jpg".
        assertEquals(document.copy(folderId = folder.id, documentPath = folder.path + "/Scan 1", thumbPath = folder.path + "/Scan 1/p1.jpg"), moved.copy(updateTime = 0))
        // The thumbnail exists at its new path, so the move also moved the files on disk.
        assertTrue(File(moved.thumbPath).exists())
        // The folder's itemCount now counts the one moved document.
        assertEquals(1, io { folders.getFolder(folder.id) }!!.itemCount)

        // A page deleted in the editor is only marked deleted, by its origin path (moved with its document).
        io { pages.pageDao.updatePageAction(System.currentTimeMillis(), first.originPath.replace(dir.path, moved.documentPath)) }
        // The page marked deleted drops out of getPages, leaving only the second page.
        assertEquals(listOf(second.id), io { pages.getPages(document.id) }.map { it.id })

        // Deleting from the list marks the document deleted and soft-deletes its pages and PDF.
        io { documents.updateDocuments(listOf(moved)) }
        // The row is kept, with isFavorite set, while getDocuments for the folder no longer lists
        // it.
        assertTrue(io { documents.documentDao.getDocument(document.id) }!!.isFavorite)
        assertTrue(io { documents.getDocuments(folder.id) }.isEmpty())
        assertTrue(io { pages.getPages(document.id) }.isEmpty())
        // The PDF is deleted along with the document, so getPdf returns null.
        assertNull(io { pdfs.getPdf(document.id) })
    }

    @Test
    fun aDocumentWithoutPdfIsRemovedWithItsPagesAndFiles() {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "Scan 2").apply { mkdirs() }
        val kept = Document(name = "Kept")
        val gone = Document(name = "Scan 2", documentPath = dir.path)
        io {
            documents.createDocument(kept)
            documents.createDocument(gone)
            pages.pageDao.insertPage(Page(docId = gone.id, originPath = "a"))
            pdfs.pdfDao.insertPdf(Pdf(documentId = kept.id))
            // kept has a PDF row, so it stays. gone has none, so its row, its pages and its
            // directory are removed.
            documents.deleteDocumentWithoutPdf(kept)
            documents.deleteDocumentWithoutPdf(gone)
        }
        assertEquals(kept, io { documents.documentDao.getDocument(kept.id) })
        assertNull(io { documents.documentDao.getDocument(gone.id) })
        assertTrue(io { pages.getPages(gone.id) }.isEmpty())
        // The directory is deleted from disk as well as from the database.
        assertTrue(!dir.exists())
    }
}
