/*
 * Drives the folder screen for Work under Robolectric and checks its list, select-mode actions,
 * more-sheet actions and PDF import against the database and the files on disk. Each test clears
 * the shared database. start() stores the folder, two scans inside it, one scan outside it and any
 * extras, then waits until the folder's rows are drawn. rows() lays the list out at a fixed size
 * and keeps only document rows; row() and rowNames() build on it. moveOut() chains the select
 * bar's Move into the move dialog's first row, and waitFor pumps the main looper until a condition
 * holds or five seconds pass.
 */
package app.folder

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.data.DocumentManager
import app.data.FolderManager
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.database.AppDatabase
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.screens.folder.FolderActivity
import com.obrinex.ez.scanner.utils.ComponentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.GraphicsMode
import android.graphics.Color
import app.pdf.ScanPdfExporterTest
import com.obrinex.ez.scanner.utils.PageStorage
import java.io.File

/**
 * The properties are rebuilt for each test in source order. work has to come before the scans,
 * because scan() reads its path and its id.
 */
@RunWith(RobolectricTestRunner::class)
class FolderScreenTest {
    private val documents: DocumentManager = GlobalContext.get().get()
    private val folders: FolderManager = GlobalContext.get().get()
    /**
     * The path is pdfPath with the name appended directly. The directory is created so scans can
     * be placed inside it.
     */
    private val work = Folder("Work").apply { path = ComponentFactory.pdfPath + name; File(path).mkdirs() }
    private val bill = scan("Bill", 1_000L, work)
    private val letter = scan("Letter", 2_000L, work)
    /**
     * Loose has no folder, so it must never show on this screen.
     */
    private val loose = scan("Loose", 3_000L, null)

    /**
     * Runs database work on an IO thread and blocks until it is done.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    // The database is a process-wide singleton: each test starts from empty tables.
    init { io { AppDatabase.getDatabase(RuntimeEnvironment.getApplication(), false).clearAllTables() } }

    private fun scan(name: String, time: Long, folder: Folder?): Document {
        // A scan in a folder gets its directory under the folder's path; one without a folder goes
        // under documentPath.
        val dir = File(folder?.path ?: ComponentFactory.documentPath, name).apply { mkdirs() }
        // A one-byte page file, which exists but is not a decodable image.
        File(dir, "p1.jpg").writeBytes(byteArrayOf(1))
        // folderId is null for a scan outside any folder.
        return Document(name = name, folderId = folder?.id, documentPath = dir.path, thumbPath = "${dir.path}/p1.jpg", pageNumber = 1, createTime = time, updateTime = time)
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        // Runs delayed UI tasks and sleeps briefly until the condition holds or five seconds pass.
        // A { false } condition always takes the full time.
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
            Thread.sleep(20)
        }
        // A last idle runs what the final pass posted.
        ShadowLooper.idleMainLooper()
    }

    // The main list opens a folder with the folder as its "folder" extra.
    private fun start(vararg more: Document): FolderActivity {
        io {
            folders.folderDao.insertFolder(work)
            // Extra documents passed to start() are stored after the three standard scans.
            listOf(bill, letter, loose, *more).forEach { documents.createDocument(it) }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), FolderActivity::class.java).putExtra("folder", work)
        val activity = Robolectric.buildActivity(FolderActivity::class.java, intent).setup().get()
        // Bill and Letter plus any extras; Loose lies outside the folder and adds no row.
        waitFor { rowNames(activity).size == 2 + more.size }
        return activity
    }

    /**
     * Returns only the rows that show a document name.
     */
    private fun rows(activity: FolderActivity): List<View> {
        val list = activity.binding.rcvFile
        // The fixed size makes every row bind and become a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        // Drops children without txt_name_file, so other kinds of row are never returned.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.txt_name_file) != null }
    }

    private fun rowNames(activity: FolderActivity) = rows(activity).map { it.findViewById<TextView>(R.id.txt_name_file).text.toString() }

    /**
     * first throws when no row shows the name, which fails the test at the lookup.
     */
    private fun row(activity: FolderActivity, name: String) = rows(activity).first { it.findViewById<TextView>(R.id.txt_name_file).text.toString() == name }

    // The select bar's Move, then the move dialog's first row, "Move out".
    private fun moveOut(activity: FolderActivity) {
        activity.binding.appBarInclude.layoutMove.performClick()
        val list = activity.moveDialog.value.binding.rcvFolder
        // The dialog loads its rows in the background, so this waits until at least one row is
        // there.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is laid out so that its first row exists as a child that can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1000)
        list.getChildAt(0).performClick()
    }

    @Test
    fun listsOnlyTheFoldersDocuments() {
        val activity = start()
        assertEquals("Work", activity.binding.txtNameFolder.text.toString())
        // Compared as a set, so the order of the rows is not checked.
        assertEquals(setOf("Bill", "Letter"), rowNames(activity).toSet())
        // INVISIBLE rather than GONE: the bar keeps its space while hidden.
        assertEquals(View.INVISIBLE, activity.binding.appBarInclude.rootView.visibility) // no select bar before a selection
        assertFalse(activity.binding.txtSelectAll.isShown) // nor the select-mode header
        // nor the sync text and the pending count outside a sync, nor the unused anchor
        listOf(R.id.tv_synchronizing, R.id.tv_number_sysn, R.id.view_archor).forEach { assertFalse(activity.findViewById<View>(it).isShown) }
    }

    @Test
    fun cameraButtonOpensTheCameraIntoTheFolder() {
        val activity = start()
        activity.binding.fabCamera.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, started.component!!.className)
        // Opened from a folder, the camera gets moveCamera 4 and the folder itself.
        assertEquals(4, started.getIntExtra("moveCamera", -1))
        assertEquals(work.id, started.getParcelableExtra<Folder>("folder")!!.id)
    }

    @Test
    fun selectModeSelectAllAndDeleteEmptiesTheFolder() {
        val activity = start()
        // A long press on the first row enters select mode.
        rows(activity)[0].performLongClick()
        activity.binding.txtSelectAll.performClick()
        // Select all ticks both documents in the folder.
        assertEquals(2, activity.folderViewModel.getSelectedDocuments().size)
        activity.binding.appBarInclude.layoutDelete.performClick()
        // syncView is the delete question here. Cancel closes it and deletes nothing.
        activity.syncView.value.binding.txtCancel.performClick()
        assertFalse(activity.syncView.value.isShowing)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // the delete button drops a second tap within half a second
        activity.binding.appBarInclude.layoutDelete.performClick()
        // After the clock moves past the guard, the same press opens the question again.
        assertTrue(activity.syncView.value.isShowing)
        activity.syncView.value.binding.txtOk.performClick()
        assertFalse(activity.syncView.value.isShowing)
        waitFor { rowNames(activity).isEmpty() }
        assertTrue(rowNames(activity).isEmpty())
        // The folder's documents are gone from the database.
        assertTrue(io { documents.getDocuments(work.id) }.isEmpty())
        // The scan outside the folder survives the select-all delete.
        assertEquals("Loose", io { documents.documentDao.getDocument(loose.id) }!!.name)
    }

    @Test
    fun aDeleteThenAMoveThenADeleteInOneVisitEachActOnTheTickedDocument() {
        // Memo is a third scan inside the folder, so start() waits for three rows.
        val activity = start(scan("Memo", 4_000L, work))
        // The same question dialog serves every delete in this visit.
        val question = activity.syncView.value
        row(activity, "Bill").performLongClick()
        activity.binding.appBarInclude.layoutDelete.performClick()
        question.binding.txtOk.performClick()
        waitFor { "Bill" !in rowNames(activity) }
        // Only Letter is ticked for the move, with Bill already gone.
        row(activity, "Letter").performLongClick()
        moveOut(activity)
        waitFor { rowNames(activity) == listOf("Memo") }
        // Moving out clears the folder id on the stored document.
        assertEquals(null, io { documents.documentDao.getDocument(letter.id) }!!.folderId)
        row(activity, "Memo").performLongClick()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // the delete button drops a second tap within half a second
        activity.binding.appBarInclude.layoutDelete.performClick()
        // Checks that the question's text is the single-document question as it is now, not text
        // left over from an earlier use.
        assertEquals(activity.getString(R.string.delete_this_doc_question), question.binding.okText.text.toString())
        question.binding.txtOk.performClick()
        waitFor { rowNames(activity).isEmpty() }
        // The final delete removed Memo, the only ticked document, leaving the folder empty.
        assertTrue(io { documents.getDocuments(work.id) }.isEmpty())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun selectModeSavePdfWritesEachSelectedDocumentsPdf() {
        // A buyer (billing stores the purchase as IS_PURCHASE): the save runs without the ad or paywall.
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit()
        // Writes real white page images over the one-byte files, so the export has pages it can
        // draw. NATIVE graphics mode gives real bitmaps.
        listOf(bill, letter).forEach { ScanPdfExporterTest.writePage(File(it.documentPath, "p1.jpg"), Color.WHITE) }
        val activity = start()
        rows(activity)[0].performLongClick()
        // Select all ticks both documents.
        activity.binding.txtSelectAll.performClick()
        // Save as PDF opens the share dialog, and its share row starts the writing.
        activity.binding.appBarInclude.layoutSavePdf.performClick()
        activity.shareDialog.binding.layoutShare.performClick()
        // Each PDF is named after its document and written into that document's directory.
        val pdfs = listOf(File(bill.documentPath, "Bill.pdf"), File(letter.documentPath, "Letter.pdf"))
        // The PDFs are written in the background, so this waits until both exist.
        waitFor { pdfs.all { it.exists() } }
        assertEquals(listOf(true, true), pdfs.map { it.exists() })
    }

    @Test
    fun aFreeUsersSaveWithTheSaveLockOpensThePaywallAndWritesNothing() {
        val activity = start()
        // Only the first row is ticked.
        rows(activity)[0].performLongClick()
        activity.binding.appBarInclude.layoutSavePdf.performClick()
        activity.shareDialog.binding.layoutShare.performClick()
        // With no purchase flag stored, the save is locked.
        waitFor { false } // the time an export would take
        assertEquals(InAppPurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Neither document's PDF exists.
        assertFalse(File(bill.documentPath, "Bill.pdf").exists() || File(letter.documentPath, "Letter.pdf").exists())
    }

    @Test
    fun renameFromTheMoreSheetRenamesTheFolder() {
        // A page row for Bill, with both paths pointing at its page file.
        val page = com.obrinex.ez.scanner.database.table.Page(docId = bill.id, originPath = bill.thumbPath, resultPath = bill.thumbPath, createTime = 1L)
        // Stored through tagDao before start() opens the screen.
        io { AppDatabase.getDatabase(RuntimeEnvironment.getApplication(), false).tagDao().insertPage(page) }
        val activity = start()
        // Changed only after the screen has loaded the folder. The check at the end shows that the
        // rename keeps the stored count rather than writing back the screen's older copy.
        io { folders.updateFolder(work.copy(itemCount = 2)) } // as an import in the open folder counts it
        activity.binding.icMoreFolder.performClick()
        activity.mainOptionSheet.value.binding.btnRename.performClick()
        // The dialog opened from the sheet's rename is the itemSelector, filled in with the
        // current name.
        val dialog = activity.itemSelector.value
        assertEquals("Work", dialog.binding.valueInput.text.toString())
        dialog.binding.valueInput.setText("Office")
        // cancelButton submits the new name.
        dialog.binding.cancelButton.performClick()
        // The title changes only once the background rename is done.
        waitFor { activity.binding.txtNameFolder.text.toString() == "Office" }
        assertEquals("Office", activity.binding.txtNameFolder.text.toString())
        assertEquals("Office", io { folders.getFolder(work.id) }!!.name)
        assertEquals(2, io { folders.getFolder(work.id) }!!.itemCount) // the main list's count stays
        // Its directory takes the name, its documents and their pages move along, and back reports the change.
        val moved = io { documents.documentDao.getDocument(bill.id) }!!
        // The document's directory now sits under pdfPath with Office appended, then Bill.
        assertEquals(File(ComponentFactory.pdfPath + "Office", "Bill").path, moved.documentPath)
        val pages = io { AppDatabase.getDatabase(RuntimeEnvironment.getApplication(), false).tagDao().getPagesByFolder(bill.id) }
        // Each page's resultPath points at a file that exists after the move.
        assertTrue(pages.isNotEmpty() && pages.all { File(it.resultPath).exists() })
        activity.onBackPressedDispatcher.onBackPressed()
        // Back reports RESULT_OK, so the screen that opened this one can reload.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun deleteFromTheMoreSheetDeletesTheFolderAndCloses() {
        val activity = start()
        activity.binding.icMoreFolder.performClick()
        activity.mainOptionSheet.value.binding.btnImportPdf.performClick()
        // txtOk on the documentCounter dialog confirms the folder delete.
        activity.documentCounter.value.binding.txtOk.performClick()
        // The screen finishes itself once the delete is done.
        waitFor { activity.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(io { documents.getDocuments(work.id) }.isEmpty())
        // takeIf counts a folder marked isDeleted the same as one that is gone.
        assertEquals(null, io { folders.getFolder(work.id) }?.takeIf { !it.isDeleted })
    }

    @Test
    fun theDeleteQuestionsCloseOnCancelAndAfterOk() {
        val activity = start()
        // One dialog asks both questions: the folder delete and a document's delete.
        val question = activity.documentCounter.value
        activity.binding.icMoreFolder.performClick()
        activity.mainOptionSheet.value.binding.btnImportPdf.performClick() // the sheet's Delete: the folder's question
        question.binding.txtCancel.performClick()
        assertFalse(question.isShowing)
        // Finds the row again on each use, because the list may rebind between taps.
        val bill = { row(activity, "Bill") }
        bill().findViewById<View>(R.id.img_options_file).performClick()
        // The row's options sheet offers its own delete, which opens the same question.
        activity.optionsSheet.value.binding.btnDeleteFile.performClick() // the document's question
        question.binding.txtCancel.performClick()
        assertFalse(question.isShowing)
        bill().findViewById<View>(R.id.img_options_file).performClick()
        activity.optionsSheet.value.binding.btnDeleteFile.performClick()
        question.binding.txtOk.performClick()
        assertFalse(question.isShowing)
        // Only Letter is left after the confirmed delete of Bill.
        waitFor { rowNames(activity) == listOf("Letter") }
        assertEquals(listOf("Letter"), rowNames(activity))
    }

    @Test
    fun moveOutPutsTheDocumentAndItsPagesInTheRootDirectory() {
        // A page row for Bill, so the test can check that the page files move too.
        val page = com.obrinex.ez.scanner.database.table.Page(docId = bill.id, originPath = bill.thumbPath, resultPath = bill.thumbPath, createTime = 1L)
        io { AppDatabase.getDatabase(RuntimeEnvironment.getApplication(), false).tagDao().insertPage(page) }
        val activity = start()
        row(activity, "Bill").performLongClick()
        moveOut(activity)
        // Bill leaves the folder's list once it is moved out.
        waitFor { "Bill" !in rowNames(activity) }
        assertFalse(activity.moveDialog.value.isShowing)
        val moved = io { documents.documentDao.getDocument(bill.id) }!!
        assertEquals(null, moved.folderId)
        // Both sides go through File, so the paths are compared in the same normalised form.
        assertEquals(File(ComponentFactory.documentPath, "Bill").path, File(moved.documentPath).path)
        val pages = io { AppDatabase.getDatabase(RuntimeEnvironment.getApplication(), false).tagDao().getPagesByFolder(bill.id) }
        // Every page's resultPath points at a file that exists in the new place.
        assertTrue(pages.all { File(it.resultPath).exists() })
    }

    @Test
    fun exportImagesFromARowsShareClosesItsLoadingDialog() {
        // The stored purchase flag lets the export run without the paywall.
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit()
        // A real white page image so that the export has something to draw.
        ScanPdfExporterTest.writePage(File(bill.documentPath, "p1.jpg"), Color.WHITE)
        val activity = start()
        // The row's share icon opens the share dialog for that document.
        row(activity, "Bill").findViewById<View>(R.id.img_share).performClick()
        activity.shareDialog.binding.layoutExportImage.performClick()
        // The dialog closes once the images are exported.
        waitFor { !activity.shareDialog.isShowing }
        assertFalse(activity.shareDialog.isShowing)
    }

    // A damaged PDF fails to import; tried again, it fails again and leaves no document without pages.
    @Test
    fun aDamagedPdfImportedTwiceAddsNoDocument() {
        val app = RuntimeEnvironment.getApplication()
        // Plain text, so PDF parsing fails.
        val pdf = File(app.cacheDir, "Broken.pdf").apply { writeText("not a pdf") }
        val activity = start()
        repeat(2) {
            activity.binding.icMoreFolder.performClick()
            // Starts the import from the folder's more sheet rather than from the main menu.
            activity.mainOptionSheet.value.binding.btnImportFilePdf.performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            // The authority has to match the app's declared provider, or getUriForFile throws.
            val uri = androidx.core.content.FileProvider.getUriForFile(app, "com.obrinex.ezscanner.scannertoscanpdf.provider", pdf)
            // Answers the picker with RESULT_OK and the file's URI, as a user picking the file
            // would.
            shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(uri))
            // The full five-second wait lets each failed import finish before the next one starts.
            waitFor { false }
        }
        // The folder still holds only Bill and Letter.
        assertEquals(listOf("Bill", "Letter"), io { documents.getDocuments(work.id) }.map { it.name }.sorted())
    }
}
