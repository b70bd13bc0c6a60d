/*
 * Tests the page preview on a two-page document, which SuccessScreenTest.writeTwoPageDocument
 * writes into the session before each test. The io scheduler is swapped for trampoline so
 * background work ends inside each click. open() starts the screen at the page index passed in the
 * Position extra and idles the looper, and pageText reads the counter shown as current/total.
 * Dialogs are reached through ShadowDialog.getLatestDialog and confirmed by tapping their buttons.
 */
package com.obrinex.ez.scanner.screens.itempdfpreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.obrinex.ez.scanner.dialogs.ChooseQualityDialog;
import com.obrinex.ez.scanner.dialogs.premium.PremiumDialog;
import com.obrinex.ez.scanner.model.ScanSession;
import com.obrinex.ez.scanner.screens.advance.AdvanceActivity;
import com.obrinex.ez.scanner.screens.pdfview.PdfActivity;
import com.obrinex.ez.scanner.screens.success.SuccessScreenTest;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The page preview shows the session document's pages one by one; it deletes a page, writes a page at the chosen quality for the editor, keeps text extraction behind the purchase, and opens the PDF. */
@RunWith(RobolectricTestRunner.class)
public class ItemPdfPreviewActivityTest {
    @Before
    public void writeTwoPageDocument() throws Exception {
        // A new instance of the success screen test is made only to call its document writer.
        new SuccessScreenTest().writeTwoPageDocument();
        // Only the io scheduler is replaced here, and RxJavaPlugins.reset after each test restores
        // it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private static ItemPdfPreviewActivity open(int position) {
        // Position is a zero-based page index, so 1 opens the second of the two pages.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemPdfPreviewActivity.class).putExtra("Position", position);
        ItemPdfPreviewActivity activity = Robolectric.buildActivity(ItemPdfPreviewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String pageText(ItemPdfPreviewActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_page)).getText().toString();
    }

    @Test
    public void showsThePageGivenAndStepsThroughThePages() {
        ItemPdfPreviewActivity activity = open(1);
        // On the last page the counter reads 2/2 and the next-page button is disabled.
        assertEquals("2/2", pageText(activity));
        assertFalse(activity.findViewById(R.id.btn_next_page).isEnabled());

        activity.findViewById(R.id.btn_back_page).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1/2", pageText(activity));
        // Going back a page moves the pager to index 0 as well as updating the counter.
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void deleteRemovesThePageOnScreen() {
        ItemPdfPreviewActivity activity = open(0);
        // The path is read before the delete so the test can check afterwards that its file is
        // gone.
        String first = activity.getImages().get(0).path;
        activity.findViewById(R.id.btn_delete).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(new File(first).exists());
        assertEquals(1, activity.getImages().size());
        // The counter shrinks to 1/1 for the remaining page.
        assertEquals("1/1", pageText(activity));
    }

    @Test
    public void deletingTheOnlyPageDeletesTheDocument() {
        ItemPdfPreviewActivity activity = open(0);
        activity.findViewById(R.id.btn_delete).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();

        // The second delete removes the last page, which takes the document folder with it.
        activity.findViewById(R.id.btn_delete).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(new File(ScanSession.getInstance().document.documentPath).exists());
        assertTrue(activity.isFinishing());
        // When the document is gone, the screen hands its caller a Position of -1.
        assertEquals(-1, shadowOf(activity).getResultIntent().getIntExtra("Position", 0));
    }

    @Test
    public void cropWritesThePageAtTheChosenQualityForTheEditor() {
        ItemPdfPreviewActivity activity = open(0);
        String page = activity.getImages().get(0).path;
        activity.findViewById(R.id.btn_crop).performClick();
        ShadowLooper.idleMainLooper();
        ChooseQualityDialog dialog = (ChooseQualityDialog) ShadowDialog.getLatestDialog();
        // Choosing medium quality writes this page back at 45 x 60 pixels.
        dialog.findViewById(R.id.layout_medium).performClick();
        ShadowLooper.idleMainLooper();

        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvanceActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(page, editor.getStringExtra("IMAGE_PATH"));
        // The IMAGE_PATH extra and the session's pathOrigin both name the page that was rewritten.
        assertEquals(page, ScanSession.getInstance().pathOrigin);
        Bitmap written = BitmapFactory.decodeFile(page);
        assertEquals(45, written.getWidth());
        assertEquals(60, written.getHeight());
    }

    @Test
    public void extractIsLockedForAFreeUser() {
        ItemPdfPreviewActivity activity = open(0);
        activity.findViewById(R.id.btn_extract).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumDialog);
        // No screen starts; a free user gets only the premium dialog.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void previewOpensTheDocumentPdf() {
        ItemPdfPreviewActivity activity = open(0);
        activity.findViewById(R.id.layout_preview_pdf).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PdfActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
