/*
 * These tests drive the signature screens that the result screen opens, using ResultActivityTest's
 * helpers to store a document, open the result screen, poll a condition and gather any
 * placeholders still shown. The stored signature list lives in Hawk under "list_signature". With
 * it empty the result screen opens the drawing screen, and with an entry it opens the placement
 * screen. The placement test scans the saved JPEG's pixels against the sticker's mapped bounds,
 * checks the page row in Room, and then feeds the placement screen's result back to the result
 * screen to see its PDF and thumbnail rebuilt.
 */
package com.obrinex.ez.scanner.screens.signature

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import app.screens.actions.SignatureAdapter
import com.obrinex.ez.scanner.database.AppDatabase
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import android.os.SystemClock
import android.view.MotionEvent
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.gson.Gson
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.Signature
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity
import com.obrinex.ez.scanner.screens.result.ResultActivityTest.Companion.idleUntil
import com.obrinex.ez.scanner.screens.result.ResultActivityTest.Companion.open
import com.obrinex.ez.scanner.screens.result.ResultActivityTest.Companion.storedDocument
import android.view.View
import com.obrinex.ez.scanner.screens.result.ResultActivityTest.Companion.placeholdersShown
import com.obrinex.ezscanner.scannertoscanpdf.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Signatures from the result screen: a drawn one is saved and listed, a listed one is placed on the page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignatureTest {
    /**
     * Dispatches one continuous stroke with increasing event times. It goes down at x=20 at
     * mid-height, makes ten moves 20 px and 20 ms apart, and lifts at x=220 after 240 ms, so the
     * ink spans 200 px across.
     */
    private fun draw(pad: SignaturePad) {
        val t = SystemClock.uptimeMillis()
        val y = pad.height / 2f
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, y, 0))
        // The y offset i % 3 * 5 gives 5, 10, 0, 5, 10, 0… for i = 1..10, so the stroke zigzags a
        // little instead of being a flat line.
        for (i in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, MotionEvent.ACTION_MOVE, 20f + i * 20, y + i % 3 * 5, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 220f, y, 0))
    }

    @Test
    fun aDrawnSignatureIsSavedListedAndReturned() {
        val result = open(storedDocument()).get()
        result.binding.btnSignature.performClick()
        // Nothing was put under "list_signature" in this test, so the signature button starts the
        // drawing screen for a result.
        val add = shadowOf(result).nextStartedActivityForResult.intent
        assertEquals(AddSignatureActivity::class.java.name, add.component!!.className)

        // Building the drawing screen from the captured intent gives it the same extras the result
        // screen sent.
        val activity = Robolectric.buildActivity(AddSignatureActivity::class.java, add).setup().get()
        draw(activity.signature_pad!!)
        activity.txt_next!!.performClick()
        // The screen finishes only after saving, so the test polls for finishing instead of idling
        // a fixed number of times.
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The saved signature comes back as Gson JSON under "Signature".
        val signature = Gson().fromJson(shadowOf(activity).resultIntent.getStringExtra("Signature"), Signature::class.java)
        // The stroke runs 200 px wide. The check only requires the decoded image to be wider than
        // 150 px.
        assertTrue(BitmapFactory.decodeFile(signature.path).width > 150)
        // Comparing whole lists proves the save added exactly one stored signature, and that it is
        // the returned one.
        assertEquals(listOf(signature.path), HawkHelper.getListSignature().map { it.path })
    }

    /**
     * The first states of the drawing screen and of the placement screen with its list: each button
     * holds its word; the progress and the list rows' selection marks wait for the code to show them.
     */
    @Test
    fun theSignatureScreensFirstStatesShowOnlyWhatTheirCodeShows() {
        val add = Robolectric.buildActivity(AddSignatureActivity::class.java).setup().get()
        assertNotNull(add.findViewById<View>(R.id.layoutClear).findViewById<View>(R.id.txtClear))
        assertFalse(add.layout_progress!!.isShown)
        assertEquals(emptyList<String>(), placeholdersShown(add.window.decorView))

        // An entry with an empty path still yields one row in the list, and nothing here reads its
        // image.
        Hawk.put("list_signature", arrayListOf(Signature("", false, 1L)))
        val edit = Robolectric.buildActivity(EditSignatureActivity::class.java).setup().get()
        assertNotNull(edit.binding.layoutSignature.findViewById<View>(R.id.txtSignature))
        val sheet = edit.tipSheet.binding
        assertNotNull(sheet.layoutAdd.findViewById<View>(R.id.txt_add_signature))
        // A RecyclerView creates its child rows only in a layout pass. Without measure and layout,
        // getChildAt(0) would be null.
        sheet.rcvSignature.measure(0, 0)
        sheet.rcvSignature.layout(0, 0, 400, 400)
        assertFalse(sheet.rcvSignature.getChildAt(0).findViewById<View>(R.id.layoutSelect).isShown)
        // The sheet's root is scanned on its own as well as the activity's window, and both must
        // report no shown placeholder.
        assertEquals(emptyList<String>(), placeholdersShown(edit.window.decorView) + placeholdersShown(sheet.root))
    }

    @Test
    fun aListedSignatureIsPlacedOnThePageSavedIntoItAndIntoThePdf() {
        val ink = File(RuntimeEnvironment.getApplication().filesDir, "signature_pad_1.png")
        // A solid blue 40×20 PNG is the stored ink. Its pure blue is what the pixel scan later
        // tells apart from the page.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, ink.outputStream())
        // With one listed signature, the result screen's button opens the placement screen instead
        // of the drawing screen.
        Hawk.put("list_signature", arrayListOf(Signature(ink.path, false, 1L)))
        val document = storedDocument()
        val result = open(document).get()
        result.binding.btnSignature.performClick()
        val edit = shadowOf(result).nextStartedActivityForResult.intent
        assertEquals(EditSignatureActivity::class.java.name, edit.component!!.className)

        val activity = Robolectric.buildActivity(EditSignatureActivity::class.java, edit).setup().get()
        // The page is there, and the sticker view over it has its size, before a signature can be placed.
        assertTrue(activity.binding.stickerView.width > 0)
        val list = activity.tipSheet.binding.rcvSignature
        list.measure(0, 0)
        list.layout(0, 0, 400, 400)
        (list.findViewHolderForAdapterPosition(0) as SignatureAdapter.ViewHolder).binding.signatureLayout.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.binding.stickerView.stickers.size)
        activity.binding.txtSave.performClick()

        // The placement screen writes the signed page into the document's folder under this fixed
        // name.
        val signed = File(document.documentPath, "page_1_signature.jpg")
        idleUntil { signed.exists() }
        // The ink lands as it was seen over the page: in the page's middle, as wide and as high against
        // the page as the sticker was against the page shown.
        val page = BitmapFactory.decodeFile(signed.path)
        // A pixel counts as ink when its blue is above 200 and its red below 80. The page's own
        // pixels have to fail this test for the bounds below to mean anything.
        val blue = (0 until page.width).flatMap { x -> (0 until page.height).map { y -> x to y } }
            .filter { (x, y) -> Color.blue(page.getPixel(x, y)) > 200 && Color.red(page.getPixel(x, y)) < 80 }
        // Right and bottom are exclusive, one past the last ink pixel. Ink on x = 10..49 gives
        // left 10 and right 50, so the width is 40.
        val (left, right) = blue.minOf { it.first } to blue.maxOf { it.first } + 1
        val (top, bottom) = blue.minOf { it.second } to blue.maxOf { it.second } + 1
        // Maps the sticker's local rectangle (0, 0, width, height) through its matrix to get its
        // bounds over the shown page.
        val placed = activity.binding.stickerView.stickers[0].let { RectF(0f, 0f, it.width.toFloat(), it.height.toFloat()).apply { it.matrix.mapRect(this) } }
        // The expected ink width scales the sticker's share of the shown page to the saved page. A
        // 100 px sticker over a 400 px doneImage on a 1200 px page should leave about 300 px of
        // ink.
        assertEquals(placed.width() / activity.binding.doneImage.width * page.width, (right - left).toFloat(), 4f) // JPEG blurs the edges
        assertEquals(placed.height() / activity.binding.doneImage.height * page.height, (bottom - top).toFloat(), 4f)
        assertEquals(page.width / 2f, (left + right) / 2f, 2f)
        assertEquals(page.height / 2f, (top + bottom) / 2f, 2f)
        // Room queries run on Dispatchers.IO inside runBlocking so they stay off the main thread.
        // The poll ends once a page of this document points at the signed file.
        idleUntil { runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(RuntimeEnvironment.getApplication(), false).tagDao().getPagesByFolder(document.id) }.any { it.resultPath == signed.path } }

        // Back on the result screen, its pages are read again and its PDF rewritten; the row's
        // thumbnail, its first page, is the signed one and stays so.
        idleUntil { activity.isFinishing }
        // Deleting the old PDF and clearing currentPath means that a new non-empty path and an
        // existing file can only come from a fresh rewrite.
        val pdf = File(result.currentPath).apply { delete() }
        result.currentPath = ""
        // Hands the placement screen's result code and intent to the result screen, as the answer
        // to the request captured earlier.
        shadowOf(result).receiveResult(edit, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        idleUntil { result.currentPath.isNotEmpty() }
        assertTrue(pdf.exists())
        assertEquals(signed.path, result.pages[0].resultPath)
        val row = runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(RuntimeEnvironment.getApplication(), false).documentDao().getDocument(document.id) }!!
        assertEquals(signed.path, row.thumbPath)
    }

    @Test
    fun aLongPressedRowSelectsItsOwnSignature() {
        // There are two stored signatures, with times 1 and 2, so the marked one shows which row's
        // own signature was picked.
        Hawk.put("list_signature", arrayListOf(Signature("", false, 1L), Signature("", false, 2L)))
        val activity = Robolectric.buildActivity(EditSignatureActivity::class.java).setup().get()
        val list = activity.tipSheet.binding.rcvSignature
        list.measure(0, 0)
        list.layout(0, 0, 400, 400)
        val row = (list.findViewHolderForAdapterPosition(1) as SignatureAdapter.ViewHolder).binding
        row.signatureLayout.performLongClick()
        // The row's own signature (the older one, rows being newest first) is the one marked.
        assertEquals(listOf(row.signature!!.time), activity.signatureList.map { it as Signature }.filter { it.isSelect }.map { it.time })
    }
}
