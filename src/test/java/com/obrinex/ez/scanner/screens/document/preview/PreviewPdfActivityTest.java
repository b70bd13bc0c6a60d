/*
 * Robolectric tests of the page-preview screen on a two-page document that another test class
 * writes before each test. RxJava's io scheduler is swapped for a trampoline, so io work runs
 * inline on the calling thread, and every hook is reset after each test. Both helpers idle the
 * main looper after each step, so posted UI work and newly shown dialogs have settled before the
 * next lookup. Quality choices go through a second dialog, which getLatestDialog returns once the
 * first has opened it.
 */
package com.obrinex.ez.scanner.screens.document.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.obrinex.ez.scanner.model.ScanSession;
import com.obrinex.ez.scanner.screens.itempdfpreview.ItemPdfPreviewActivity;
import com.obrinex.ez.scanner.screens.saved.SavedActivity;
import com.obrinex.ez.scanner.screens.success.SuccessScreenTest;
import com.obrinex.ez.scanner.utils.PageStorage;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The page-preview screen shows the session document's pages, opens a tapped page, saves or shares the PDF at a chosen quality and deletes the document when every page is deleted. */
@RunWith(RobolectricTestRunner.class)
public class PreviewPdfActivityTest {
    @Before
    public void writeTwoPageDocument() throws Exception {
        // Reuses the success-screen test's setup; the name later shown for its document is "Scan
        // 1.pdf".
        new SuccessScreenTest().writeTwoPageDocument();
        // With a trampoline, work subscribed on io runs synchronously, so its results are queued
        // on the main looper by the time the test idles it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Clears every RxJava hook, so later tests get the real io scheduler back.
        RxJavaPlugins.reset();
    }

    private static PreviewPdfActivity open() {
        PreviewPdfActivity activity = Robolectric.buildActivity(PreviewPdfActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void click(PreviewPdfActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsThePagesAndOpensATappedPage() {
        PreviewPdfActivity activity = open();
        assertEquals("Scan 1.pdf", ((TextView) activity.findViewById(R.id.txt_name_file)).getText().toString());
        assertEquals(2, activity.rcvImage.getAdapter().getItemCount());

        // Position 1 is the second page; the started preview is expected to carry that index under
        // the "Position" extra.
        activity.rcvImage.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_item).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemPdfPreviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("Position", -1));
    }

    @Test
    public void savePdfWritesItAtTheChosenQualityAndOpensTheSavedScreen() {
        PreviewPdfActivity activity = open();
        click(activity, R.id.img_menu);
        // Save PDF in the options dialog opens the quality dialog, which becomes the latest dialog
        // after the looper idles.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save_pdf).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_medium).performClick();
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SavedActivity.class.getName(), started.getComponent().getClassName());
        // The saved file's path reaches SavedActivity under the "PDF_INPUT_PATH" extra; it must
        // keep the document's name and be non-empty.
        File pdf = new File(started.getStringExtra("PDF_INPUT_PATH"));
        assertEquals("Scan 1.pdf", pdf.getName());
        assertTrue(pdf.length() > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTheDocumentPdfAtTheChosenQualityToABuyer() {
        // commit() writes the purchase flag synchronously, so the screen sees it when it is built.
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit();
        PreviewPdfActivity activity = open();
        click(activity, R.id.img_menu); // the options menu's Share PDF
        activity.getOptionsDialog().findViewById(R.id.btn_share_pdf).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_share).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_medium).performClick();
        ShadowLooper.idleMainLooper();

        // The started intent is a chooser wrapper; the actual ACTION_SEND sits under EXTRA_INTENT,
        // as Intent.createChooser builds it.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("Scan 1.pdf"));
    }

    @Test
    public void deletingEveryPageDeletesTheDocument() {
        PreviewPdfActivity activity = open();
        // The directory path is read before the delete, which removes it.
        File dir = new File(ScanSession.getInstance().document.documentPath);
        // The select checkbox is expected to select both pages at once.
        click(activity, R.id.img_select_check_box);
        assertEquals(2, activity.getSelectedCount());
        click(activity, R.id.btn_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dir.exists());
        // The test expects result code 998 once the last page is gone.
        assertEquals(998, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
