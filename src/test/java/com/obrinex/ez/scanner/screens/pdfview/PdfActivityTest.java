/*
 * Robolectric tests of the PDF view screen, built on the two-page document that SuccessScreenTest
 * writes before each test. open() runs the activity through setup() and drains the looper so the
 * PDF has loaded. openShareDialog() clicks the share icon and returns the latest dialog, cast to
 * ShareDialog. The IS_PURCHASE flag in PageStorage decides whether the share actions act directly
 * or lead to NewInAppPurchaseActivity. The export test swaps RxJava's io scheduler for a
 * trampoline so that writing the pages finishes inside the click.
 */
package com.obrinex.ez.scanner.screens.pdfview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.obrinex.ez.scanner.dialogs.ChooseQualityDialog;
import com.obrinex.ez.scanner.screens.iap.all.NewInAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.success.SuccessScreenTest;
import com.obrinex.ez.scanner.utils.PageStorage;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import sharedialog.ShareDialog;

/** The PDF view screen shows the session's document PDF, shares it and exports its pages as images behind the locks, and opens the paywall from its banner. */
@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {
    @Before
    public void writeTwoPageDocument() throws Exception {
        // The fixture is reused through a new instance because writeTwoPageDocument is an instance
        // method. The document it writes is the "Scan 1" document with two pages that the screen
        // loads.
        new SuccessScreenTest().writeTwoPageDocument();
    }

    private static PdfActivity open() {
        PdfActivity activity = Robolectric.buildActivity(PdfActivity.class).setup().get();
        // Draining the looper lets loading finish, which is why the loading view is already GONE
        // when the first test checks it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ShareDialog openShareDialog(PdfActivity activity) {
        activity.findViewById(R.id.ic_share).performClick();
        ShadowLooper.idleMainLooper();
        // The cast fails if the share icon opens any dialog other than ShareDialog.
        return (ShareDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheDocumentPdfWithItsName() {
        PdfActivity activity = open();
        assertEquals(2, activity.pdfView.getPageCount());
        assertEquals("Scan 1", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    @Test
    public void shareSendsTheDocumentPdfToABuyersChosenApp() {
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit();
        PdfActivity activity = open();
        ShareDialog dialog = openShareDialog(activity);
        dialog.findViewById(R.id.layout_share).performClick();
        ShadowLooper.idleMainLooper();

        // The started activity is a chooser, and the send intent sits inside it under
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // getPath() decodes the URI, so the space in the name is matched as a plain space.
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("Scan 1.pdf"));

        // Exporting the pages as images asks for their quality first.
        dialog = openShareDialog(activity);
        dialog.findViewById(R.id.layout_export_image).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChooseQualityDialog);
    }

    @Test
    public void exportWritesEachPageAsAJpegInPicturesAtTheChosenQuality() {
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit();
        // With the trampoline, io work runs on the calling thread, so the inserts exist once the
        // clicks return. reset() in finally restores the real schedulers for later tests even if a
        // click throws.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            PdfActivity activity = open();
            openShareDialog(activity).findViewById(R.id.layout_export_image).performClick();
            ShadowLooper.idleMainLooper();
            // The latest dialog is now ChooseQualityDialog, and the medium option starts the
            // export.
            ShadowDialog.getLatestDialog().findViewById(R.id.layout_medium).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            RxJavaPlugins.reset();
        }

        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
        // The two inserts are one per page of the two-page document.
        assertEquals(2, inserts.size());
        ContentValues page = inserts.get(0).getContentValues();
        assertEquals("image/jpeg", page.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Pictures/PDFScanner", page.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // Only the .jpg suffix is checked, because the name's stem is not fixed by this test.
        assertTrue(page.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"));
    }

    @Test
    public void shareIsLockedForAFreeUser() {
        // Without the purchase flag, the share action starts the purchase screen instead of the
        // chooser.
        PdfActivity activity = open();
        openShareDialog(activity).findViewById(R.id.layout_share).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(NewInAppPurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerOpensThePurchaseScreen() {
        PdfActivity activity = open();
        // layout_normal is the banner view whose click opens the purchase screen.
        activity.findViewById(R.id.layout_normal).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(NewInAppPurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
