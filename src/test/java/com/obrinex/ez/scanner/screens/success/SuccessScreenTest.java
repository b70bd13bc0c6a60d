/*
 * Before each test, a folder "Scan 1" gets two white JPEG pages and is turned into a DocumentInfo.
 * Its PDF is written through SuccessPresenter, and the document is set as the ScanSession
 * singleton's current document. The success screen is launched with a bare intent, so it reads
 * that document from the session. Tests click through its menu and dialogs, then either read views
 * and files or poll with real sleeps and looper passes until a rename, a chooser or an activity
 * start appears.
 */
package com.obrinex.ez.scanner.screens.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrinex.ez.scanner.helper.HawkHelper;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.PdfWaterMarkState;
import com.obrinex.ez.scanner.model.ScanSession;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import successscreen.SuccessPresenter;
import utils.DocumentUtils;

/** The success screen shows the document's PDF, adds a page through the camera, renames and deletes it from its menu, shares its PDF behind the share lock, and keeps quick share for premium. */
@RunWith(RobolectricTestRunner.class)
public class SuccessScreenTest {
    private DocumentInfo document;

    @Before
    public void writeTwoPageDocument() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Scan 1");
        // Succeeds whether the folder is newly made or already there.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        for (int i = 0; i < 2; i++) {
            // Two white 60×80 pages are written, so the PDF has exactly two pages.
            Bitmap page = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
            page.eraseColor(Color.WHITE);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "page_" + i + ".jpg"))) {
                page.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // Builds the document from the folder's contents. The date format is fixed to Locale.US so
        // the test does not depend on the machine locale.
        document = DocumentUtils.createDocument(new SimpleDateFormat("dd/MM/yyyy", Locale.US), dir);
        // The write has to succeed here, or the screen has no PDF to show.
        assertTrue(SuccessPresenter.writePdf(document, 1f));
        ScanSession.getInstance().setCurrentDocument(document);
    }

    private static SuccessActivity open() {
        SuccessActivity activity = Robolectric.buildActivity(SuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void showsTheDocumentPdfAndAddsAPageThroughTheCamera() {
        SuccessActivity activity = open();
        assertEquals("Scan 1", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
        assertEquals(2, activity.pdfView.getPageCount());
        // The page label starts at 1 for the first page.
        assertEquals("1", ((TextView) activity.findViewById(R.id.txt_page)).getText().toString());

        activity.findViewById(R.id.btn_add_page).performClick();
        ShadowLooper.idleMainLooper();

        ShadowLooper.idleMainLooper();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera is started with "add_page" set, so it adds to this document instead of
        // starting a new one.
        assertTrue(camera.getBooleanExtra("add_page", false));
    }

    @Test
    public void quickShareToAnAppOpensThePaywallUnlessPurchased() {
        SuccessActivity activity = open();
        activity.findViewById(R.id.layout_gmail).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InAppPurchaseActivity.class.getName(), next.getComponent().getClassName());
        // While unpurchased, the tap opens the paywall and leaves no share target recorded.
        assertEquals("", activity.shareTarget);
    }

    @Test
    public void closingTheQuickSharePanelHidesIt() {
        SuccessActivity activity = open();
        activity.findViewById(R.id.img_close_bottom).performClick();
        ShadowLooper.idleMainLooper();
        // The panel becomes INVISIBLE, not GONE, so it still holds its space.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout_bottom).getVisibility());
    }

    @Test
    public void renameFromTheMenuRenamesTheDocumentAndItsPdf() throws Exception {
        // The rename moves the document folder to a sibling named "Contract" under this parent.
        File parent = new File(document.documentPath).getParentFile();
        SuccessActivity activity = open();
        activity.findViewById(R.id.img_menu).performClick();
        ShadowLooper.idleMainLooper();
        activity.filesOptionDialog.findViewById(R.id.btn_edit_files).performClick();
        ((EditText) activity.inputDialog.findViewById(R.id.edt_value_input)).setText("Contract");
        activity.inputDialog.findViewById(R.id.btn_ok).performClick();
        TextView name = activity.findViewById(R.id.txt_name);
        // Renaming finishes asynchronously. The loop polls up to 250 × 20 ms, about five seconds,
        // for the new name to show.
        for (int i = 0; i < 250 && !"Contract".contentEquals(name.getText()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Contract", name.getText().toString());
        // The PDF inside the folder is renamed to match the new folder name.
        assertTrue(new File(parent, "Contract/Contract.pdf").exists());
        assertFalse(new File(parent, "Scan 1").exists());
    }

    @Test
    public void renameFromTheMenuOpensForANameWithDots() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Scan 2024-05-12 10.30.45");
        // Renames the whole document folder, with its pages and PDF, so the name now holds dots.
        assertTrue(new File(document.documentPath).renameTo(dir));
        document = DocumentUtils.createDocument(new SimpleDateFormat("dd/MM/yyyy", Locale.US), dir);
        ScanSession.getInstance().setCurrentDocument(document);
        SuccessActivity activity = open();
        activity.findViewById(R.id.img_menu).performClick();
        ShadowLooper.idleMainLooper();
        activity.filesOptionDialog.findViewById(R.id.btn_edit_files).performClick();
        EditText field = activity.inputDialog.findViewById(R.id.edt_value_input);
        assertTrue(activity.inputDialog.isShowing());
        // "Scan 2024-05-12 10.30.45" is offered as "Scan 2024-05-12 103045": the dialog opens with
        // the name's dots dropped.
        assertEquals("Scan 2024-05-12 103045", field.getText().toString());
        // The cursor sits at the end of the prefilled text.
        assertEquals(field.length(), field.getSelectionEnd());
    }

    @Test
    public void deleteFromTheMenuRemovesTheDocumentAndItsUnpaidWatermarkEntry() {
        String privateDir = document.documentPath + "/private/";
        ArrayList<PdfWaterMarkState> states = new ArrayList<>(HawkHelper.getListPdfWaterMarkState());
        // Adds a watermark entry whose image dir is the document's private folder, which deleting
        // the document has to remove.
        states.add(new PdfWaterMarkState(privateDir, 0, document.documentPath + "/Scan 1.pdf", 1f));
        HawkHelper.setListPdfWaterMarkState(states);
        SuccessActivity activity = open();
        activity.findViewById(R.id.img_menu).performClick();
        ShadowLooper.idleMainLooper();
        activity.filesOptionDialog.findViewById(R.id.btn_delete_file).performClick();
        // The delete goes ahead only after confirming in the ask dialog.
        activity.askDialog.findViewById(R.id.txt_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(new File(document.documentPath).exists());
        for (PdfWaterMarkState state : HawkHelper.getListPdfWaterMarkState()) {
            // No entry may keep the deleted document's image dir.
            assertFalse(privateDir.equals(state.getImageDir()));
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOpensThePaywallWhileLockedAndSendsThePdfOnceUnlocked() throws Exception {
        SuccessActivity activity = open();
        activity.findViewById(R.id.img_share).performClick();
        ShadowLooper.idleMainLooper();
        activity.exportShareDialog.findViewById(R.id.layout_share).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(InAppPurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With "LockShare" false, the same tap shares instead of opening the paywall.
        Hawk.put("LockShare", false);
        activity.exportShareDialog.findViewById(R.id.layout_share).performClick();
        Intent chooser = null;
        // Sharing prepares the PDF asynchronously. The loop polls up to about five seconds for the
        // chooser.
        for (int i = 0; i < 250 && chooser == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's inner send intent carries the PDF MIME type.
        assertEquals("application/pdf", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }
}
