/*
 * Robolectric tests of the result screen with native graphics, so written JPEGs and PDFs decode
 * for real. storedDocument() writes a "Scan 1" folder under filesDir with two page JPEGs and
 * inserts the matching document and page rows. open() starts the screen with that document and
 * polls through idleUntil until currentPath is set. idleUntil is used wherever work finishes off
 * the main thread. The tests then drive buttons, dialogs and started-activity results, and check
 * files, database rows, media-store rows and the intents the screen starts.
 */
package com.obrinex.ez.scanner.screens.result

import android.content.Intent
import android.graphics.Color
import android.content.ContentUris
import android.graphics.BitmapFactory
import android.net.Uri
import java.util.concurrent.TimeUnit
import android.provider.MediaStore
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity
import com.obrinex.ez.scanner.utils.PageStorage
import org.robolectric.Shadows.shadowOf
import app.pdf.ScanPdfExporterTest
import com.lowagie.text.pdf.PdfReader
import com.obrinex.ez.scanner.database.AppDatabase
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Page
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.obrinex.ezscanner.scannertoscanpdf.R
import java.io.File

/** The result screen of a stored two-page document: its PDF, share, rename, delete, add page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultActivityTest {
    companion object {
        /**
         * This is a getter, so every access reads the current application.
         */
        val app get() = RuntimeEnvironment.getApplication()

        /**
         * The DAO calls run inside runBlocking on Dispatchers.IO, so they happen off the main
         * thread but are complete before the function returns. The page rows use document.id as it
         * stands after insertDocument.
         */
        fun storedDocument(): Document {
            val dir = File(app.filesDir, "Scan 1").apply { mkdirs() }
            val document = Document(name = "Scan 1", documentPath = dir.path)
            val db = AppDatabase.getDatabase(app, false)
            runBlocking(Dispatchers.IO) {
                db.documentDao().insertDocument(document)
                for (i in 1..2) {
                    val page = File(dir, "page_$i.jpg")
                    ScanPdfExporterTest.writePage(page, if (i == 1) Color.WHITE else Color.LTGRAY)
                    // originPath and resultPath both name the written JPEG, and createTime 1 and 2
                    // give the pages their order.
                    db.tagDao().insertPage(Page(docId = document.id, originPath = page.path, resultPath = page.path, createTime = i.toLong()))
                }
            }
            return document
        }

        /** Starts the screen as the main list does, and waits until the PDF view shows the document's PDF. */
        fun open(document: Document): ActivityController<ResultActivity> {
            val controller = Robolectric.buildActivity(ResultActivity::class.java,
                Intent(app, ResultActivity::class.java).putExtra("DOCUMENT", document)).setup()
            // currentPath is set once the PDF has been built, which does not happen within setup()
            // alone, so the test polls until it is set.
            idleUntil { controller.get().currentPath.isNotEmpty() }
            return controller
        }

        fun idleUntil(done: () -> Boolean) {
            // There are 200 rounds of idling plus a 20 ms sleep, so about 4 s of sleeping in all
            // before "timed out". The sleep lets background threads move forward between idles.
            repeat(200) {
                ShadowLooper.idleMainLooper()
                if (done()) return
                Thread.sleep(20)
            }
            throw AssertionError("timed out")
        }

        /**
         * The placeholder names a screen shows (a TextView with no id that names the container it
         * sits in), except on a button (a click is wired to it) with no word of its own.
         */
        fun placeholdersShown(root: View): List<String> {
            // The walk skips hidden subtrees entirely, because isShown is false when the view or
            // any ancestor is not visible.
            val found = ArrayList<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                val parent = v.parent as? ViewGroup
                // Both texts are lowercased and kept to letters and digits only. For example, a
                // TextView reading "Layout Bottom" inside the container layout_bottom gives
                // "layoutbottom" on both sides and is reported. A clickable parent with no
                // id-bearing TextView child is exempt.
                if (v is TextView && v.id == View.NO_ID && parent != null && parent.id != View.NO_ID &&
                    v.text.toString().lowercase().filter { it.isLetterOrDigit() } == v.resources.getResourceEntryName(parent.id).lowercase().filter { it.isLetterOrDigit() } &&
                    !(parent.hasOnClickListeners() && (0 until parent.childCount).none { parent.getChildAt(it).let { c -> c is TextView && c.id != View.NO_ID } }))
                    found += v.text.toString()
                if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
            }
            walk(root)
            return found
        }
    }

    /** The first state: each button holds its word, and the quick-share panel waits for the code to show it. */
    @Test
    fun theFirstStateShowsOnlyWhatItsCodeShows() {
        val activity = open(storedDocument()).get()
        val b = activity.binding
        // Each pair is a button and the id of its label, which must be found inside that button.
        for ((button, word) in listOf(b.btnExport to R.id.txt_export, b.btnShare to R.id.txt_share, b.btnExtract to R.id.txtOcr))
            assertNotNull(button.findViewById<View>(word))
        // Without the QUICK_SHARE extra, the bottom panel is not shown.
        assertFalse(b.layoutBottom.isShown)
        // An empty list means no view shows its container's name as its text.
        assertEquals(emptyList<String>(), placeholdersShown(activity.window.decorView))
    }

    /** A new scan (the filter screen's QUICK_SHARE) gets the quick-share bar once the screen has settled. */
    @Test
    fun aNewScanSlidesInItsQuickShareBar() {
        val activity = Robolectric.buildActivity(ResultActivity::class.java, Intent(app, ResultActivity::class.java)
            .putExtra("DOCUMENT", storedDocument()).putExtra("QUICK_SHARE", true)).setup().get()
        // 300 ms of looper time is enough for the bar to be shown.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(activity.binding.layoutBottom.isShown)
    }

    @Test
    fun showsTheDocumentsPdf() {
        val document = storedDocument()
        val activity = open(document).get()
        // The PDF is named after the document and sits inside the document's own folder.
        assertEquals("${document.documentPath}/Scan 1.pdf", activity.currentPath)
        assertEquals(2, PdfReader(activity.currentPath).numberOfPages)
        // exportText shows the page count and pageText shows the document's name.
        assertEquals("2", activity.binding.exportText.text.toString())
        assertEquals("Scan 1", activity.binding.pageText.text.toString())
        // Opening the document keeps its pages (its row is only touched).
        Thread.sleep(300)
        // The pages are read through the view model's repository after a fixed wait, so a late
        // background write would have landed by then.
        assertEquals(2, activity.viewModel.pageRepository.getPages(document.id).size)
    }

    @Test
    fun aFreeUsersShareSaveAndImageExportOfferThePurchaseScreenAndAPurchaseSendsThePdf() {
        val document = storedDocument()
        val activity = open(document).get()
        val dialog = activity.shareDialogInstance.binding
        // The three rounds are share then share, export then share, and export then image export.
        // For a free user, each one must start InAppPurchaseActivity.
        for ((button, action) in listOf(activity.binding.btnShare to dialog.layoutShare,
                activity.binding.btnExport to dialog.layoutShare, activity.binding.btnExport to dialog.layoutExportImage)) {
            button.performClick()
            action.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(InAppPurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // The dialog is dismissed so that each round starts with it closed.
            activity.shareDialogInstance.dismiss()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's double-tap guard
        }
        // commit() stores the flag at once, so the next click already sees a buyer.
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit()
        activity.binding.btnShare.performClick()
        activity.shareDialogInstance.binding.layoutShare.performClick()
        var chooser: Intent? = null
        // nextStartedActivity pops the start it returns, so the first non-null value is kept
        // through also instead of being read again.
        idleUntil { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        // toString() keeps the URI encoded, so the space in "Scan 1" appears as %20.
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("Scan%201.pdf"))
    }

    @Test
    fun exportImagesWritesEachPageToThePictures() {
        // The flag is set before open so that the export is not diverted to the purchase screen.
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit()
        val activity = open(storedDocument()).get()
        activity.binding.btnExport.performClick()
        activity.shareDialogInstance.binding.layoutExportImage.performClick()
        // Robolectric's media provider keeps what is written; each page is there as a decodable JPEG.
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // saved() lists the display names of image rows whose stream decodes to a bitmap.
        // runCatching drops any row whose stream cannot be opened or read.
        fun saved() = activity.contentResolver.query(images, arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) to ContentUris.withAppendedId(images, c.getLong(0)) else null }.toList()
        }.filter { (_, uri) -> runCatching { activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull() != null }.map { it.first }
        idleUntil { saved().size == 2 }
        // The names are sorted because the query's row order is not fixed, and they match the page
        // files' names.
        assertEquals(listOf("page_1.jpg", "page_2.jpg"), saved().sorted())
    }

    @Test
    fun renameMovesTheFolderPdfAndRow() {
        val document = storedDocument()
        val activity = open(document).get()
        activity.binding.imgMenu.performClick()
        // btnEditFiles opens the name dialog, and the click on cancelButton is what applies the
        // typed name.
        activity.filesOptionSheet.viewBinding.btnEditFiles.performClick()
        activity.newFolderDialog.binding.valueInput.setText("Invoice")
        activity.newFolderDialog.binding.cancelButton.performClick()

        // Both the folder and the PDF take the new name, so "Scan 1/Scan 1.pdf" becomes
        // "Invoice/Invoice.pdf".
        val renamed = File(app.filesDir, "Invoice/Invoice.pdf")
        fun row() = runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(app, false).documentDao().getDocument(document.id) }!!
        // The row is written after the files are moved.
        idleUntil { renamed.exists() && row().name == "Invoice" }
        assertEquals("Invoice", activity.binding.pageText.text.toString())
        val row = row()
        assertEquals("Invoice", row.name)
        // documentPath stores the folder, which is the PDF's parent.
        assertEquals(renamed.parent, row.documentPath)
    }

    /** After a rename the screen's pages are those at their new paths: a signature goes on the page as it now is. */
    @Test
    fun aSignatureAfterARenameGetsThePageAtItsNewPath() {
        val activity = open(storedDocument()).get()
        activity.binding.imgMenu.performClick()
        activity.filesOptionSheet.viewBinding.btnEditFiles.performClick()
        activity.newFolderDialog.binding.valueInput.setText("Invoice")
        activity.newFolderDialog.binding.cancelButton.performClick()
        // The test waits for the in-memory page list to point into the new folder, not only for
        // the files to move.
        idleUntil { activity.pages[0].resultPath.startsWith(File(app.filesDir, "Invoice").path) }
        // Deleting the saved signatures makes the signature button open the drawing screen.
        com.orhanobut.hawk.Hawk.delete("list_signature")
        activity.binding.btnSignature.performClick()
        val draw = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(draw.intent, android.app.Activity.RESULT_OK, null)
        // The page handed to placement must exist on disk, which it only does at its path after
        // the rename.
        assertTrue(File(shadowOf(activity).nextStartedActivity.getParcelableExtra<Page>("PAGE")!!.resultPath).exists())
    }

    @Test
    fun deleteRemovesTheFilesAndReturnsToTheMainList() {
        val document = storedDocument()
        val activity = open(document).get()
        activity.binding.imgMenu.performClick()
        activity.filesOptionSheet.viewBinding.btnDeleteFile.performClick()

        // The main screen is started straight from the click, before the files are gone, so the
        // removal is awaited afterwards.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        idleUntil { !File(document.documentPath).exists() }
        // Its row is marked deleted, as the main list's delete marks it.
        idleUntil { runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(app, false).documentDao().getDocument(document.id) }!!.isFavorite }
    }

    @Test
    fun addPageOpensTheCameraForThisDocument() {
        val document = storedDocument()
        val activity = open(document).get()
        activity.binding.btnAddPage.performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)
        assertEquals(1, camera.getIntExtra("ACTION", 0)) // the camera and crop screen add pages under 1
        // The camera receives the same document, matched by id.
        assertEquals(document.id, camera.getParcelableExtra<Document>("DOCUMENT")!!.id)
    }

    @Test
    fun aNewIdCardsSidesAreMadeIntoItsOnePageAndPdf() {
        // The camera's ID card mode marks the document selected and opens this screen.
        val document = storedDocument().apply { isSelected = true }
        // Sorting by name gives page_1.jpg and then page_2.jpg. These are overwritten as a red
        // front and a blue back.
        val pages = File(document.documentPath).listFiles()!!.sorted()
        ScanPdfExporterTest.writePage(pages[0], Color.RED)
        ScanPdfExporterTest.writePage(pages[1], Color.BLUE)
        // ID_CARD together with ACTION 1 makes the screen combine the two sides.
        val controller = Robolectric.buildActivity(ResultActivity::class.java, Intent(app, ResultActivity::class.java)
            .putExtra("DOCUMENT", document).putExtra("ID_CARD", true).putExtra("ACTION", 1)).setup()
        idleUntil { controller.get().currentPath.isNotEmpty() }
        // The two sides become a single PDF page.
        assertEquals(1, PdfReader(controller.get().currentPath).numberOfPages)
        // The row gets the card as its one page, its card path and its thumbnail.
        val row = runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(app, false).documentDao().getDocument(document.id) }!!
        assertEquals(1, row.pageNumber)
        assertTrue(File(row.idCardPath).name.startsWith("idcard_"))
        assertEquals(row.idCardPath, row.thumbPath)
        // The card shows the front above the back.
        val card = BitmapFactory.decodeFile(row.idCardPath)
        // The pixel a quarter of the way down is red and the one three quarters down is blue, so
        // the front sits above the back.
        assertTrue(Color.red(card.getPixel(card.width / 2, card.height / 4)) > 200)
        assertTrue(Color.blue(card.getPixel(card.width / 2, card.height * 3 / 4)) > 200)
    }

    @Test
    fun editSignatureAndTheShareDialogsPencilHandOnWhatTheyNeed() {
        val activity = open(storedDocument()).get()
        // Edit opens the crop editor on the page shown.
        activity.currentPage = 1
        activity.binding.btnEdit.performClick()
        // The crop editor's Position extra is the currentPage index that was set, which is 1.
        assertEquals(1, shadowOf(activity).nextStartedActivity.getIntExtra("Position", -1))
        // With no signature saved, the one drawn goes on to its placement on the page shown.
        com.orhanobut.hawk.Hawk.delete("list_signature")
        activity.binding.btnSignature.performClick()
        val draw = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.obrinex.ez.scanner.screens.signature.AddSignatureActivity::class.java.name, draw.intent.component!!.className)
        shadowOf(activity).receiveResult(draw.intent, android.app.Activity.RESULT_OK, null)
        val place = shadowOf(activity).nextStartedActivity
        assertEquals(com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity::class.java.name, place.component!!.className)
        // Placement receives the page at index 1, the page shown.
        assertEquals(activity.pages[1].id, place.getParcelableExtra<Page>("PAGE")!!.id)
        // The share dialog's pencil renames.
        activity.shareDialogInstance.show()
        // imageFive is the pencil icon in the share dialog.
        activity.shareDialogInstance.binding.imageFive.performClick()
        assertTrue(activity.newFolderDialog.isShowing)
    }

    @Test
    fun anEditThatEndsWithOkRebuildsThePdf() {
        val activity = open(storedDocument()).get()
        // currentPath is cleared so that the wait can pass only once the rebuild sets it again.
        activity.currentPath = ""
        activity.binding.btnEdit.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, null)
        idleUntil { activity.currentPath.isNotEmpty() }
    }

    @Test
    fun extractTextOpensRecognitionOnThePageShown() {
        val activity = open(storedDocument()).get()
        activity.binding.btnExtract.performClick()
        activity.ocrDialog.binding.layoutPrint.performClick()
        // The 300 ms idle lets the screen's delayed start of recognition run.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        val ocr = shadowOf(activity).nextStartedActivity
        assertEquals(TextRecognitionActivity::class.java.name, ocr.component!!.className)
        assertEquals(activity.pages[0].resultPath, ocr.getStringExtra("DATA_PATH"))
        // The print option passes the value 1, and the page's resultPath goes as DATA_PATH.
        assertEquals(1, ocr.getIntExtra("POS_OCR_OPTION", -1))
    }

    @Test
    fun saveWritesThePdfAndTheCompressedQualityScalesItsPages() {
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit()
        val activity = open(storedDocument()).get()
        val pdf = File(activity.currentPath)
        fun save(dialogQuality: android.view.View) {
            activity.binding.btnExport.performClick()
            dialogQuality.performClick()
            // The PDF is deleted before saving, so its length afterwards measures the new file.
            pdf.delete()
            activity.shareDialogInstance.binding.layoutShare.performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.save_success) }
            // The toast is reset so the next save's wait cannot match this toast.
            ShadowToast.reset()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's double-tap guard
        }
        save(activity.shareDialogInstance.binding.layoutBest)
        val bestSize = pdf.length()
        // A save at best quality is followed by one at compressed quality, which sets the dialog's
        // quality to 0.7f. The compressed file must be smaller and still hold both pages.
        save(activity.shareDialogInstance.binding.layoutCompressed)
        assertEquals(0.7f, activity.shareDialogInstance.quality)
        assertTrue(pdf.length() < bestSize)
        assertEquals(2, PdfReader(pdf.path).numberOfPages)
    }
}
