/*
 * Robolectric tests of the page-preview screen's dialogs on real files. Before each test,
 * background work is made to run inline. A three-page document is written and made the session's
 * current document, and a one-page "Other" document is written under the storage root. Every page
 * is written twice, as the visible image and as a copy under the private directory, so each test
 * can check that both are handled. Selection tests start with page 0 selected. Every tap idles the
 * main looper, and results are read from page counts in both directories and from the presenter's
 * image list.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.dialogs.premium.PremiumDialog;
import com.obrinex.ez.scanner.model.ScanSession;
import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;
import com.obrinex.ez.scanner.screens.document.preview.dialogs.documents.DialogListDocument;
import com.obrinex.ez.scanner.screens.gallery.GalleryActivity;
import com.obrinex.ez.scanner.screens.gallery.GalleryImportTest;
import com.obrinex.ez.scanner.screens.text_recognition.dialog.RewardDialog;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import utils.DocumentUtils;
import w2.DocumentStorage;

/** The page-preview screen's dialogs: delete the selected pages, move or copy them to another document, the options menu. */
@RunWith(RobolectricTestRunner.class)
public class PreviewPdfDialogsTest {
    GalleryImportTest inline = new GalleryImportTest();
    File document;
    File other;

    @Before
    public void writeTwoDocuments() throws Exception {
        inline.runBackgroundWorkInline();
        document = new File(DocumentStorage.getOutputPath(null, false));
        for (String name : new String[]{"1.jpg", "2.jpg", "3.jpg"}) page(document, name);
        // The other document holds a 1.jpg, the same name as the current document's first page, so
        // a moved or copied page meets a name clash.
        other = new File(DocumentStorage.getRoot(), "Other");
        page(other, "1.jpg");
        // The session document is built from the directory as it is now; pages added later need
        // this call again, as the thirty-page test does.
        ScanSession.getInstance().setCurrentDocument(DocumentUtils.createDocument(new SimpleDateFormat("dd/MM/yyyy", Locale.US), document));
    }

    @After
    public void reset() {
        inline.reset();
    }

    /** A page image and its original under private/. */
    static void page(File dir, String name) throws Exception {
        // Creates the document directory and its private subdirectory, so both writes below have a
        // parent.
        new File(dir, DocumentStorage.PRIVATE_DIR).mkdirs();
        // A 60 by 80 light-grey JPEG at quality 90 goes to both paths; try-with-resources closes
        // each stream even if compress throws.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        for (File file : new File[]{new File(dir, name), new File(new File(dir, DocumentStorage.PRIVATE_DIR), name)}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }

    PreviewPdfActivity open() {
        PreviewPdfActivity screen = Robolectric.buildActivity(PreviewPdfActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Long-press selection of the first page, as the screen starts its select mode. */
    PreviewPdfActivity openWithFirstPageSelected() {
        PreviewPdfActivity screen = open();
        // The position is set before select mode starts, as the long-press does.
        screen.setSelectedPosition(0);
        screen.enterSelectMode();
        return screen;
    }

    /** A tap; idling lets ButterKnife's debouncing take the next tap. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Dialog dialog, int id) {
        tap(dialog.findViewById(id));
    }

    int pages(File dir) {
        return DocumentStorage.listImages(dir).size();
    }

    @Test
    public void deletePagesDeletesTheSelectedPageAndItsOriginal() {
        PreviewPdfActivity screen = openWithFirstPageSelected();
        tap(screen.findViewById(R.id.btn_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The delete button must open a DialogDeletePages that is showing.
        assertTrue(dialog instanceof DialogDeletePages && dialog.isShowing());
        click(dialog, R.id.btn_ok);
        assertFalse(new File(document, "1.jpg").exists());
        // The private original goes with the page.
        assertFalse(new File(document, "private/1.jpg").exists());
        assertEquals(2, pages(document));
        // The presenter's list drops the page too: three pages less one.
        assertEquals(2, screen.presenter.images.size());
    }

    /** Picks the one other document in the move/copy list by a tap on its row. */
    DialogListDocument pickOther(PreviewPdfActivity screen, int button, String title) {
        tap(screen.findViewById(button));
        // The dialog is read from the screen's field, since the row tap closes it.
        DialogListDocument dialog = screen.listDocumentDialog;
        assertTrue(dialog.isShowing());
        assertEquals(title, ((android.widget.TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.rcv_document);
        // Exactly one document is listed to pick from.
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // A null row means the list was not laid out, so the tap below could not happen.
        assertTrue("no row shown for the other document", row != null);
        tap(row.itemView);
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void moveTakesTheSelectedPageIntoThePickedDocument() {
        PreviewPdfActivity screen = openWithFirstPageSelected();
        pickOther(screen, R.id.btn_move, screen.getString(R.string.move));
        // other already had a 1.jpg: the moved page keeps both, under a new name.
        assertEquals(2, pages(other));
        // The private original travels with the page, so Other's private directory also holds two
        // images.
        assertEquals(2, DocumentStorage.listImages(new File(other, "private")).size());
        assertFalse(new File(document, "1.jpg").exists());
        assertEquals(2, screen.presenter.images.size());
        assertEquals(screen.getString(R.string.moved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyLeavesThePageAndDropsItsSelection() {
        PreviewPdfActivity screen = openWithFirstPageSelected();
        pickOther(screen, R.id.btn_copy, screen.getString(R.string.copy_to));
        assertEquals(2, pages(other));
        assertEquals(3, pages(document));
        // The copied page stays in place, but its selection is cleared.
        assertFalse(screen.presenter.images.get(0).selected);
        assertEquals(screen.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsDeleteClosesTheMenuAndAsksToDeleteTheDocument() {
        PreviewPdfActivity screen = open();
        tap(screen.findViewById(R.id.img_menu));
        assertTrue(screen.optionsDialog.isShowing());
        click(screen.optionsDialog, R.id.btn_delete);
        assertFalse(screen.optionsDialog.isShowing());
        assertTrue(screen.deleteDocumentDialog.isShowing());
        // Only the confirmation is shown; the document directory still exists.
        assertTrue(document.exists());
    }

    @Test
    public void optionsImportOpensTheGalleryBelowThirtyPages() {
        PreviewPdfActivity screen = open();
        tap(screen.findViewById(R.id.img_menu));
        click(screen.optionsDialog, R.id.btn_import_gallery);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void optionsImportOfAFreeUserAtThirtyPagesAsksForTheRewardFirst() throws Exception {
        // Pages 4 to 30 join the first three, so the document reaches thirty pages, and the
        // session document is rebuilt to see them.
        for (int i = 4; i <= 30; i++) page(document, i + ".jpg");
        ScanSession.getInstance().setCurrentDocument(DocumentUtils.createDocument(new SimpleDateFormat("dd/MM/yyyy", Locale.US), document));
        PreviewPdfActivity screen = open();
        tap(screen.findViewById(R.id.img_menu));
        click(screen.optionsDialog, R.id.btn_import_gallery);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Either nothing is started or the started activity is not the gallery.
        assertTrue(next == null || !GalleryActivity.class.getName().equals(next.getComponent().getClassName()));
        Dialog offer = ShadowDialog.getLatestDialog();
        // Either a reward or a premium offer is accepted as the dialog in front.
        assertTrue(offer.isShowing() && (offer instanceof RewardDialog || offer instanceof PremiumDialog));
    }
}
