/*
 * Checks TextRecognitionActivity opened with a page image path and OCR option 1, with
 * TextRecognition.resultText set to the text the screen should show. open writes a white page into
 * filesDir, sets the text to Invoice 42 and builds the activity. noText resets resultText after
 * each test. The tests drive the bottom buttons: copy to the clipboard, share through a chooser,
 * and save through ExtractDialog into Ocr/ocr_data.txt, from either tab.
 */
package com.obrinex.ez.scanner.screens.text_recognition

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import app.pdf.ScanPdfExporterTest
import com.google.mlkit.vision.text.TextRecognition
import dialog.ExtractDialog
import org.junit.After
import android.view.View
import com.obrinex.ez.scanner.screens.result.ResultActivityTest.Companion.placeholdersShown
import com.obrinex.ezscanner.scannertoscanpdf.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Text recognition of a page as the result screen opens it: the recognised text shown, edited, copied, shared and saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextRecognitionActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun noText() {
        // Cleared after each test so a later test that does not set it finds no leftover text.
        TextRecognition.resultText = ""
    }

    /** Opens recognition of a page whose text is "Invoice 42", as the result screen opens it. */
    private fun open(): TextRecognitionActivity {
        val page = File(app.filesDir, "page_1.jpg").also { ScanPdfExporterTest.writePage(it, Color.WHITE) }
        TextRecognition.resultText = "Invoice 42"
        // The page path and the option index reach the activity as intent extras under DATA_PATH
        // and POS_OCR_OPTION.
        return Robolectric.buildActivity(TextRecognitionActivity::class.java,
            Intent(app, TextRecognitionActivity::class.java).putExtra("DATA_PATH", page.path).putExtra("POS_OCR_OPTION", 1)).setup().get()
    }

    @Test
    fun theRecognisedTextIsShownCopiedSharedAndSaved() {
        val activity = open()
        activity.binding.layoutCopy.performClick() // on the image tab
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // the next tap is no double tap
        activity.binding.tabLayout.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        // secondFragment is there once the second tab has been selected and the main looper idled.
        val text = activity.secondFragment!!.binding.editText
        assertEquals("Invoice 42", text.text.toString())

        // The text is edited before copying, so copy, share and save must all use 43 rather than
        // the recognised 42.
        text.setText("Invoice 43")
        activity.binding.layoutCopy.performClick()
        assertEquals("Invoice 43", (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)

        activity.binding.layoutRetract.performClick()
        // Share sends a chooser that wraps the share intent; the text is read from the wrapped
        // intent's EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Invoice 43", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // The storage permission is granted before tapping save, so the save goes ahead instead of
        // asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.binding.layoutExtract.performClick()
        (ShadowDialog.getLatestDialog() as ExtractDialog).binding.txtOk.performClick()
        assertEquals("Invoice 43", File(app.filesDir, "Ocr/ocr_data.txt").readText())
    }

    /** The first state: the bar the keyboard hides holds the buttons, each button its word; the loader waits for the code. */
    @Test
    fun theFirstStateShowsOnlyWhatItsCodeShows() {
        val activity = open()
        val b = activity.binding
        // Each pair is a button and the id of its label as the layout has them: layoutExtract with
        // tv_retract, layoutCopy with tv_copy, layoutRetract with tv_share.
        for ((button, word) in listOf(b.layoutExtract to R.id.tv_retract, b.layoutCopy to R.id.tv_copy, b.layoutRetract to R.id.tv_share)) {
            assertNotNull(button.findViewById<View>(word))
            assertEquals(b.layoutControlBottom, button.parent)
        }
        assertFalse(activity.findViewById<View>(R.id.loader).isShown)
        // placeholdersShown must find nothing anywhere in the window's view tree.
        assertEquals(emptyList<String>(), placeholdersShown(activity.window.decorView))
    }

    @Test
    fun saveAsTextWorksFromTheOriginalTab() {
        val activity = open()
        ShadowLooper.idleMainLooper()
        // The screen stays on tab 0, so the save happens without the edit tab ever being opened.
        assertEquals(0, activity.binding.viewPager.currentItem)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.binding.layoutExtract.performClick()
        (ShadowDialog.getLatestDialog() as ExtractDialog).binding.txtOk.performClick()
        // The unedited recognised text is what gets saved.
        assertEquals("Invoice 42", File(app.filesDir, "Ocr/ocr_data.txt").readText())
    }
}
