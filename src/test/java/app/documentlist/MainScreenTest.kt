/*
 * Drives the main screen under Robolectric and checks what the user sees and what reaches the
 * database after each tap. Each test clears the shared database in init. start() then stores two
 * scans and a folder, puts the sale config into Hawk, builds MainActivity and waits until the list
 * shows all three rows. The helpers lay the RecyclerView out at a fixed size so its rows exist as
 * child views, find a row by the text it shows, and run the menu's PDF import by answering the
 * picker with a FileProvider URI. waitFor pumps the main looper until a condition holds or five
 * seconds pass, which is how every test waits for background loads.
 */
package app.documentlist

import android.view.View
import java.io.File
import com.obrinex.ez.scanner.utils.ComponentFactory
import android.widget.TextView
import app.data.DocumentManager
import app.data.FolderManager
import app.data.PageManager
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.model.ProductSaleMain
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.screens.folder.FolderActivity
import com.obrinex.ez.scanner.screens.result.ResultActivity
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.obrinex.ez.scanner.database.AppDatabase
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowCloseGuard
import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.lowagie.text.Document as PdfDocument
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter

/**
 * JUnit builds a new instance for each test, so these properties rebuild their scan directories
 * every time. Properties and the init block run in source order, so the files below are written
 * before the tables are cleared, and nothing is stored until start().
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Resolved from Koin's global container while the instance is built, so the application must
     * already have started Koin.
     */
    private val documents: DocumentManager = GlobalContext.get().get()
    private val folders: FolderManager = GlobalContext.get().get()
    /**
     * 1_000 ms and 2_000_000_000 ms (about 23 days) after the epoch put the two scans on different
     * days, so each gets its own date header, and new sorts above old.
     */
    private val old = scan("Old scan", 1_000L)
    private val new = scan("New scan", 2_000_000_000L)
    /**
     * The path is pdfPath with the name appended directly, with no separator added. The directory
     * is created so that moves and renames have a real target.
     */
    private val work = Folder("Work").apply { path = ComponentFactory.pdfPath + name; File(path).mkdirs() }

    // A scan as the camera leaves it: its own directory with a page image.
    private fun scan(name: String, time: Long): Document {
        // Each scan gets a directory named after it under documentPath; mkdirs does nothing when
        // the directory already exists.
        val dir = File(ComponentFactory.documentPath, name).apply { mkdirs() }
        // A single byte is enough for the page and thumbnail file to exist, but it is not a
        // decodable image.
        File(dir, "p1.jpg").writeBytes(byteArrayOf(1))
        // No id is passed, so the Document keeps its default id. Creation and update time are the
        // same value.
        return Document(name = name, documentPath = dir.path, thumbPath = "${dir.path}/p1.jpg", pageNumber = 1, createTime = time, updateTime = time)
    }

    /**
     * Database calls go through here so that they run on an IO thread and block until done, rather
     * than running on the test thread, which Robolectric treats as the main thread.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    // The database is a process-wide singleton: each test starts from empty tables.
    init { io { AppDatabase.getDatabase(RuntimeEnvironment.getApplication(), false).clearAllTables() } }

    private fun waitFor(done: () -> Boolean) {
        // Five seconds is the upper bound. A condition that never holds, such as { false }, always
        // waits the full time, which gives background work a fixed period to finish.
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            // Each pass runs the posted UI tasks, delayed ones included, so callbacks from
            // background loads reach the views.
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
            // The short sleep hands time to background threads between passes.
            Thread.sleep(20)
        }
        // A last idle runs whatever the final pass posted, even when the deadline ended the loop.
        ShadowLooper.idleMainLooper()
    }

    private fun start(): MainActivity {
        // NavigationControl stores the sale banner's config from remote config before the main screen.
        Hawk.put("ProductDialogSale5", ProductSaleMain("sale", 3))
        // Both scans and the folder are stored before the activity exists, so its first load
        // already sees them.
        io {
            documents.createDocument(old)
            documents.createDocument(new)
            folders.folderDao.insertFolder(work)
        }
        // setup() drives the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The adapter is null until the fragment's first load, which counts as 0. Three rows means
        // Work plus the two scans.
        waitFor { (activity.mainFragment!!.listAdapter?.itemCount ?: 0) >= 3 }
        // The start's other loads (the old-layout migration reloads the list) settle before the user acts.
        val settled = System.currentTimeMillis() + 1000
        // This is a fixed one-second wait that keeps pumping the looper, with no condition to end
        // it sooner.
        waitFor { System.currentTimeMillis() > settled }
        return activity
    }

    /**
     * Returns the text of every laid-out row, top to bottom. A row with both text views
     * contributes two strings.
     */
    private fun rowTexts(activity: MainActivity): List<String> {
        val list = activity.mainFragment!!.binding.rcvFile
        // The exact 1080 by 5000 size makes the RecyclerView bind every row, because only laid-out
        // rows exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).flatMap { i ->
            val row = list.getChildAt(i)
            // One of these ids carries the folder name and the other the document name. mapNotNull
            // skips whichever one the row lacks.
            listOf(R.id.txt_text, R.id.txt_name_file)
                .mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }
        }
    }

    @Test
    fun listShowsFoldersThenDocumentsNewestFirst() {
        val activity = start()
        // The folder comes first, then documents by createTime from newest: 2_000_000_000 before
        // 1_000.
        assertEquals(listOf("Work", "New scan", "Old scan"), rowTexts(activity))
    }

    private fun row(activity: MainActivity, text: String): View {
        // Called for its side effect: it lays out the list so the rows exist as children before
        // the search below.
        rowTexts(activity)
        val list = activity.mainFragment!!.binding.rcvFile
        // first throws when no row shows the text, which fails the test at the lookup.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
            listOf(R.id.txt_text, R.id.txt_name_file).any { row.findViewById<TextView>(it)?.text?.toString() == text }
        }
    }

    /** The menu's PDF import, which the file picker answers with that file; gives the picker's intent. */
    private fun importPdf(activity: MainActivity, pdf: File): Intent {
        activity.mainFragment!!.binding.icMenu.performClick()
        // The main option sheet is held lazily, and its PDF import button starts the picker.
        activity.mainFragment!!.mainOptionSheet.value.binding.btnImportFilePdf.performClick()
        // Takes, and so consumes, the picker request the shadow recorded. It is null if the button
        // started nothing.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The PDF lives in the app's cache directory. The authority has to match the provider the
        // app declares, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.obrinex.ezscanner.scannertoscanpdf.provider", pdf)
        // Delivers RESULT_OK with the URI as the result data, the answer a file picker gives when
        // the user picks a file.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        return picker.intent
    }

    private fun headers(activity: MainActivity): List<TextView> {
        // Lays out the rows first. Only rows that hold a txtGroupTime view count as headers.
        rowTexts(activity)
        val list = activity.mainFragment!!.binding.rcvFile
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.txtGroupTime) }
    }

    // The group key is written month first in the US locale (the tests' locale): the header reads it so.
    @Test
    fun dateHeadersSayTodayAndTheDayTheKeyNames() {
        // A fourth scan created now is stored before start(). Its count of at least three rows is
        // then already met, with the folder included.
        io { documents.createDocument(scan("Today's scan", System.currentTimeMillis())) }
        val activity = start()
        // Formatted in the default locale, the same one the screen uses to write the header.
        val day = java.text.SimpleDateFormat("dd MMMM, yyyy")
        // Newest first: today's group, then new's day, then old's day.
        assertEquals(listOf("Today", day.format(java.util.Date(new.createTime!!)), day.format(java.util.Date(old.createTime!!))),
            headers(activity).map { it.text.toString() })
    }

    @Test
    fun aDateHeaderHiddenInAShortListShowsOnceTheListGrows() {
        val activity = start()
        // Deleted straight through the DAO, bypassing the screen, so the list has to be reloaded
        // by hand.
        io { documents.documentDao.deleteDocument(new) }
        activity.mainFragment!!.loadDocuments()
        waitFor { "New scan" !in rowTexts(activity) }
        // Old is now the only document, and its single header is hidden.
        assertEquals(listOf(View.GONE), headers(activity).map { it.visibility }) // one date, one document
        // At 1_000, 2_000 and 3_000 ms the three documents fall within the same few seconds, so
        // they share one header that now covers three documents.
        io { listOf(scan("Second", 2_000L), scan("Third", 3_000L)).forEach { documents.createDocument(it) } }
        activity.mainFragment!!.loadDocuments()
        waitFor { "Third" in rowTexts(activity) }
        assertEquals(listOf(View.VISIBLE), headers(activity).map { it.visibility })
    }

    @Test
    fun cameraButtonStartsTheCamera() {
        val activity = start()
        // The floating camera button on the activity, not on the fragment.
        activity.binding.fab.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, started.component!!.className)
        // -1 is the default, so it shows when the extra is missing. The main screen sends
        // moveCamera 0 and PageCamera 1.
        assertEquals(0, started.getIntExtra("moveCamera", -1))
        assertEquals(1, started.getIntExtra("PageCamera", -1))
    }

    @Test
    fun tappingADocumentOpensItsResultScreen() {
        val activity = start()
        row(activity, "Old scan").performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, started.component!!.className)
        // The result screen is told where it was opened from.
        assertEquals("MainFragment", started.getStringExtra("PRE_ACTIVITY"))
        // The document arrives as a Parcelable, and its id must match the stored scan.
        assertEquals(old.id, started.getParcelableExtra<Document>("DOCUMENT")!!.id)
    }

    @Test
    fun tappingAFolderOpensTheFolderScreen() {
        val activity = start()
        row(activity, "Work").performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FolderActivity::class.java.name, started.component!!.className)
        assertEquals(work.id, (started.getParcelableExtra<Folder>("folder"))!!.id)
    }

    @Test
    fun aFolderTappedWhileTheListReloadsIsIgnored() {
        val activity = start()
        // Holds the row view from the current layout.
        val folderRow = row(activity, "Work")
        activity.mainFragment!!.listAdapter!!.notifyDataSetChanged() // a reload, not laid out yet
        // The held row now belongs to a data set the list has not re-laid out, so its click must
        // start nothing.
        folderRow.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun newFolderFromTheMenuIsStoredAndListed() {
        val activity = start()
        val fragment = activity.mainFragment!!
        // Opens the main option sheet, whose New folder button shows the name dialog.
        fragment.binding.icMenu.performClick()
        fragment.mainOptionSheet.value.binding.btnNewFolder.performClick()
        // The same dialog instance is used again on the second opening below.
        val dialog = fragment.newFolderDialog
        assertTrue(dialog.isShowing)
        dialog.binding.valueInput.setText("")
        // cancelButton submits the name. With an empty name it only shows the toast and stores
        // nothing.
        dialog.binding.cancelButton.performClick()
        assertEquals("Folder name is empty", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        fragment.binding.icMenu.performClick()
        fragment.mainOptionSheet.value.binding.btnNewFolder.performClick()
        dialog.binding.valueInput.setText("Bills")
        dialog.binding.cancelButton.performClick()
        waitFor { "Bills" in rowTexts(activity) }
        // Folders stay above documents, with the new folder after Work.
        assertEquals(listOf("Work", "Bills", "New scan", "Old scan"), rowTexts(activity))
        // The folder is also stored under its name, not just listed.
        assertNotNull(io { folders.folderDao.getFolderByName("Bills") })
    }

    @Test
    fun aFreeUserWithSixFoldersGetsNoNewFolderDialog() {
        // These five plus Work make six folders. They get no path because this test never opens
        // them.
        io { (1..5).forEach { folders.folderDao.insertFolder(Folder("F$it")) } }
        val activity = start()
        val fragment = activity.mainFragment!!
        // Waits until the fragment holds all six, so the limit check sees the full count.
        waitFor { fragment.folders.size == 6 }
        fragment.binding.icMenu.performClick()
        fragment.mainOptionSheet.value.binding.btnNewFolder.performClick()
        // With six folders the New folder button shows no dialog.
        assertFalse(fragment.newFolderDialog.isShowing)
    }

    /**
     * Reads the stored row again. The !! fails the test if the row is gone.
     */
    private fun stored(document: Document) = io { documents.documentDao.getDocument(document.id) }!!

    @Test
    fun renameFromADocumentsOptionsShowsAndStoresTheNewName() {
        val activity = start()
        val fragment = activity.mainFragment!!
        // The row's options icon opens the files option sheet for that document.
        row(activity, "Old scan").findViewById<View>(R.id.img_options_file).performClick()
        fragment.filesOptionSheet.value.binding.btnEditFiles.performClick()
        // The sheet closes before the rename dialog appears.
        assertFalse(fragment.filesOptionSheet.value.isShowing)
        // Renaming reuses the new-folder dialog, filled in with the current name.
        val dialog = fragment.newFolderDialog
        assertEquals("Old scan", dialog.binding.valueInput.text.toString())
        dialog.binding.valueInput.setText("Receipt")
        dialog.binding.cancelButton.performClick()
        waitFor { "Receipt" in rowTexts(activity) }
        // The renamed scan keeps its position, which is set by time and not by name.
        assertEquals(listOf("Work", "New scan", "Receipt"), rowTexts(activity))
        assertEquals("Receipt", stored(old).name)
    }

    @Test
    fun deleteFromADocumentsOptionsRemovesItAfterTheConfirmation() {
        val activity = start()
        val fragment = activity.mainFragment!!
        row(activity, "New scan").findViewById<View>(R.id.img_options_file).performClick()
        fragment.filesOptionSheet.value.binding.btnDeleteFile.performClick()
        // txtOk confirms the delete question that the sheet's delete opened.
        fragment.deleteDialog.value.binding.txtOk.performClick()
        waitFor { "New scan" !in rowTexts(activity) }
        assertEquals(listOf("Work", "Old scan"), rowTexts(activity))
        // The row stays in the database with isFavorite set after the screen's delete, so stored()
        // still finds it.
        assertTrue(stored(new).isFavorite)
    }

    @Test
    fun selectedDocumentMovesIntoTheFolderPickedInTheMoveDialog() {
        val activity = start()
        val fragment = activity.mainFragment!!
        // A long press enters select mode with Old scan ticked.
        row(activity, "Old scan").performLongClick()
        fragment.binding.bottomSelectBarBinding.layoutMove.performClick()
        val folderList = fragment.moveDialog.value.binding.rcvFolder
        // Work is the only folder, so the dialog lists exactly one row.
        waitFor { (folderList.adapter?.itemCount ?: 0) == 1 }
        assertFalse(fragment.moveDialog.value.binding.txtAlert.isShown) // the no-folder notice, with a folder listed
        // The dialog's list is laid out at a fixed size so that its row exists as a child that can
        // be clicked.
        folderList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        folderList.layout(0, 0, 1080, 600)
        folderList.getChildAt(0).performClick()
        waitFor { "Old scan" !in rowTexts(activity) }
        // The move is stored as Work's id on the document.
        assertEquals(work.id, stored(old).folderId)
        assertEquals(listOf("Work", "New scan"), rowTexts(activity))
        // The dialog closes; out of select mode its bar and count are hidden, and a reload lists the moved document only under its folder.
        assertFalse(fragment.moveDialog.value.isShowing)
        assertEquals(View.GONE, fragment.binding.bottomSelectBarBinding.rootView.visibility)
        assertFalse(fragment.binding.iapOffText.isShown)
        fragment.loadDocuments()
        // The full five-second wait lets the reload finish before the list is read.
        waitFor { false }
        assertEquals(listOf("Work", "New scan"), rowTexts(activity))
    }

    @Test
    fun selectModeDeleteAsksFirstAndEndsSelectMode() {
        val activity = start()
        val fragment = activity.mainFragment!!
        row(activity, "Old scan").performLongClick()
        // In select mode the count text shows.
        assertTrue(fragment.binding.iapOffText.isShown)
        fragment.binding.bottomSelectBarBinding.layoutDelete.performClick()
        val dialog = fragment.deleteDialog.value
        // Cancel closes the question and deletes nothing.
        dialog.binding.txtCancel.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(stored(old).isFavorite)
        // The delete question is held lazily, so the second press reopens the same dialog.
        fragment.binding.bottomSelectBarBinding.layoutDelete.performClick()
        dialog.binding.txtOk.performClick()
        waitFor { "Old scan" !in rowTexts(activity) }
        // As in the options delete, confirming sets isFavorite on the stored row.
        assertTrue(stored(old).isFavorite)
        assertFalse(fragment.binding.iapOffText.isShown)
        assertFalse(fragment.binding.bottomSelectBarBinding.rootView.isShown)
    }

    @Test
    fun selectModeSyncStartsTheFileSyncForASignedInUser() {
        // Signs in a test account, so the sync action treats the user as signed in.
        GoogleSignInStandIn.signIn(RuntimeEnvironment.getApplication(), "ann@mail.example", "Ann")
        Hawk.put("KEY_LOGIN", true) // as the sync screen's sign-in stores it
        val activity = start()
        row(activity, "Old scan").performLongClick()
        activity.mainFragment!!.binding.bottomSelectBarBinding.layoutSync.performClick()
        // Reads the service started through the application. With none, ?. gives null and the
        // check fails.
        assertEquals("syncFiles", shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.action)
    }

    @Test
    fun theOptionsSheetClosesAfterItsAction() {
        val fragment = start().mainFragment!!
        fragment.binding.icMenu.performClick()
        val sheet = fragment.mainOptionSheet.value
        sheet.binding.btnNewFolder.performClick()
        // The sheet closes as its button acts, and the dialog it opens is showing.
        assertFalse(sheet.isShowing)
        assertTrue(fragment.newFolderDialog.isShowing)
    }

    /**
     * The first state of the main screen shows neither what the code shows on an event (the empty
     * search's notice, the select-mode header) nor a container's placeholder name, which only a
     * button with no word of its own keeps.
     */
    @Test
    fun theFirstStateShowsOnlyWhatItsCodeShows() {
        val activity = start()
        val binding = activity.mainFragment!!.binding
        // The banner and the select-count and price texts are all hidden before any event.
        assertFalse(binding.bannerIapBinding.root.isShown)
        assertFalse(binding.iapOffText.isShown)
        assertFalse(binding.iapPriceText.isShown)
        // Nor the sync bar and the pending count outside a sync, nor the trial call.
        listOf(R.id.layout_top, R.id.tv_number_sysn, R.id.layout_free_trial).forEach { assertFalse(binding.root.findViewById<View>(it).isShown) }
        // Collects the text of any shown TextView whose words match its container's id name.
        val placeholders = ArrayList<String>()
        fun walk(v: View) {
            // isShown is false for every view under a hidden one, so a hidden branch is skipped
            // whole.
            if (!v.isShown) return
            val parent = v.parent as? View
            // Only an id-less TextView inside a parent that has an id and no click listener
            // counts. A text inside a clickable container is allowed to match.
            if (v is TextView && v.id == View.NO_ID && parent != null && parent.id != View.NO_ID && !parent.hasOnClickListeners()) {
                val name = v.resources.getResourceEntryName(parent.id)
                // Both sides are lowercased and reduced to letters and digits. A parent id
                // btn_save and a text "Btn Save" both become "btnsave" and count as a match.
                if (v.text.toString().lowercase().filter { it.isLetterOrDigit() } == name.lowercase().filter { it.isLetterOrDigit() }) placeholders += v.text.toString()
            }
            // Recurses depth first through every child of a view group.
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        // Lays the list out so its rows are part of the walked tree.
        rowTexts(activity)
        // Starts from the window's decor view, so everything on the screen is covered.
        walk(activity.window.decorView)
        assertEquals(emptyList<String>(), placeholders)
        // The settings tab: each row the code wires to a click holds a word of its own, and no word there is its view's id.
        fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Flattens the settings fragment's views and keeps only the shown ones.
        val settings = all(activity.settingFragment!!.binding.root).filter { it.isShown }
        // Lists every clickable group that holds no shown TextView with an id and some text. An
        // empty list means every such row has a label.
        assertEquals(emptyList<View>(), settings.filter { it is android.view.ViewGroup && it.hasOnClickListeners() && all(it).none { w -> w is TextView && w.isShown && w.id != View.NO_ID && w.text.isNotEmpty() } })
        // Lists every TextView whose text, reduced as above, equals its own id name.
        assertEquals(emptyList<View>(), settings.filter { it is TextView && it.id != View.NO_ID && it.text.toString().lowercase().filter(Char::isLetterOrDigit) == it.resources.getResourceEntryName(it.id).lowercase().filter(Char::isLetterOrDigit) })
    }

    @Test
    fun theUpgradeBannerShowsWhenNoBannerAdFillsAndOpensThePaywall() {
        // Sets the BannerMain key in Hawk before the screen reads it.
        Hawk.put("BannerMain", 1)
        // use closes the ad server when the block ends, even when an assertion fails.
        com.obrinex.ads.AdServerStandIn.start().use {
            val activity = start()
            val upgrade = activity.binding.includedBanner.tvUpgrade
            // The upgrade text appears only after the banner fails to load an ad.
            waitFor { upgrade.isShown }
            assertTrue(upgrade.isShown)
            upgrade.performClick()
            assertEquals(InAppPurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun theSaleBannerOpensTheSaleSheet() {
        val fragment = start().mainFragment!!
        // The sale config that start() put into Hawk is what makes the banner open the sheet.
        fragment.binding.layoutBannerIap.performClick()
        // saleDialog is created by the tap. The !! fails if it was not.
        assertTrue(fragment.saleDialog!!.isShowing)
    }

    @Test
    fun searchShowsOnlyTheMatchingDocuments() {
        val activity = start()
        val fragment = activity.mainFragment!!
        // Expands the search view. setQuery with false types the text without submitting it.
        fragment.binding.searchView.isIconified = false
        fragment.binding.searchView.setQuery("new", false)
        val results = fragment.binding.rcvSearchDocument
        // The results show only after the search finishes, with exactly one document matching
        // "new".
        waitFor { results.visibility == View.VISIBLE && fragment.fileAdapter.documents.size == 1 }
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        results.layout(0, 0, 1080, 5000)
        // Only document names are read; result rows carry no folder text.
        val names = (0 until results.childCount).mapNotNull { results.getChildAt(it).findViewById<TextView>(R.id.txt_name_file)?.text?.toString() }
        assertEquals(listOf("New scan"), names)
        // Closing the search (its back arrow) brings the main list back for good.
        fragment.binding.imgBack.performClick()
        // Waits the full five seconds so that any late search result could come back before the
        // checks.
        waitFor { false }
        assertEquals(View.GONE, results.visibility)
        // The fragment's own flag has to agree with the hidden results list.
        assertFalse(fragment.isSearchResultShown)
        assertEquals(listOf("Work", "New scan", "Old scan"), rowTexts(activity))
    }

    // The page files are named from the clock: the utils package is instrumented so that the clock stands still
    // during the import, and pages made in one millisecond must still get a name each.
    @Test
    @org.robolectric.annotation.Config(instrumentedPackages = ["com.obrinex.ez.scanner.utils"])
    fun importingAPdfFromThePickerAddsItsPagesAsADocument() {
        val app = RuntimeEnvironment.getApplication()
        val pdf = File(app.cacheDir, "Invoice.pdf")
        // The writer has to be attached before open(), or the document has nowhere to write.
        PdfDocument().also { PdfWriter.getInstance(it, pdf.outputStream()); it.open() }.apply {
            // Each paragraph is followed by a page break, which gives four pages, and close()
            // finishes the file.
            listOf("one", "two", "three", "four").forEach { add(Paragraph(it)); newPage() }; close()
        }
        val activity = start()
        // The import asks for content through a GET_CONTENT picker.
        assertEquals(Intent.ACTION_GET_CONTENT, importPdf(activity, pdf).action)
        // The new document takes the file name without its .pdf extension.
        waitFor { "Invoice" in rowTexts(activity) }
        // Created now, Invoice is the newest document and sits just below the folder.
        assertEquals(listOf("Work", "Invoice", "New scan", "Old scan"), rowTexts(activity))
        // The imported row is found among the pending documents by its name.
        val imported = io { documents.documentDao.getPendingDocuments() }.first { it.name == "Invoice" }
        assertEquals(4, imported.pageNumber)
        // Each page is an original and its copy under one name, and no image is left over.
        val names = File(imported.documentPath).list()!!.filter { it.endsWith(".jpg") }
        // Four pages, each stored twice, make eight jpg files.
        assertEquals(8, names.size)
        // Its pages are listed in the PDF's order, as the PDF writer takes them.
        val pages = io { GlobalContext.get().get<PageManager>().pageDao.getPagesByFolder(imported.id) }.map { it.name }
        // Pages come back already in name order, so the page names keep the PDF's order.
        assertEquals(pages.sorted(), pages)
        // Each page's original is named original_ plus the other file's name: original_a.jpg pairs
        // with a.jpg.
        assertEquals(names.filter { it.startsWith("original_") }.map { it.removePrefix("original_") }.sorted(),
            names.filterNot { it.startsWith("original_") }.sorted())
        // The PDF's file handle is closed after its pages are made.
        assertFalse(ShadowCloseGuard.getErrors().any { e -> e.stackTrace.any { it.methodName == "extractPdfPages" } })
    }

    // A damaged PDF fails to import; tried again, it fails again and leaves no document without pages.
    @Test
    fun aDamagedPdfImportedTwiceAddsNoDocument() {
        val app = RuntimeEnvironment.getApplication()
        // The file holds plain text, so PDF parsing fails.
        val pdf = File(app.cacheDir, "Broken.pdf").apply { writeText("not a pdf") }
        val activity = start()
        // Each attempt waits the full five seconds, so the second import starts only after the
        // first has failed.
        repeat(2) {
            importPdf(activity, pdf)
            waitFor { false }
        }
        // The list still holds only the rows start() stored.
        assertEquals(listOf("Work", "New scan", "Old scan"), rowTexts(activity))
        // No document named Broken is stored, whether with pages or without.
        assertTrue(io { documents.documentDao.getPendingDocuments() }.none { it.name == "Broken" })
    }
}
