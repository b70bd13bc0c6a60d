/*
 * Robolectric tests of the document editor, run with native graphics so bitmaps are real. open()
 * writes a page photo and an original_1.jpg next to it, posts a sticky EditImageEvent for the page
 * and builds the screen. The crop tests tap Done and read the cropped bitmap from the sticky
 * PhotoEditorEvent. Other tests check the fit button, the page-size dialog and deleting from the
 * options popup. After each test the screen is destroyed and every sticky event is removed.
 */
package com.obrinex.ez.scanner.screens.editor.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.scanner.core.events.PhotoEditorEvent;
import com.app.scanner.core.events.ScanCompleteEvent;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.detect.dialogs.PageSizeDialog;
import com.obrinex.ez.scanner.screens.editor.photo.PhotoEditorActivity;
import com.obrinex.ez.scanner.screens.gallery.GalleryImportTest;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import common.scanner.app.internal.events.EditImageEvent;
import common.scanner.app.internal.prefs.AppPrefs;
import w2.DocumentStorage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentEditorActivityTest {
    /**
     * Kept in a field so reset() can destroy the screen built by the last open().
     */
    ActivityController<DocumentEditorActivity> controller;
    File page;

    @After
    public void reset() {
        // Destroyed, the screen leaves the bus, so the next test's screen gets its sticky event.
        if (controller != null) controller.destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Turns the screen to its crop mode, as its crop button does. */
    static void crop(DocumentEditorActivity screen) {
        screen.findViewById(R.id.btn_crop).performClick();
        // Advances the main looper by one second, so the delayed work the crop button posts has
        // run; the first test then expects isPolygonReady.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /** Opens the editor as the create-document screen does: its page event (page size 1, A4) first. */
    DocumentEditorActivity open() throws Exception {
        File document = new File(DocumentStorage.getOutputPath(null, false));
        page = GalleryImportTest.photo(document, "1.jpg");
        // The original sits beside the page under the original_ prefix; the resolution test
        // overwrites it after the screen has opened.
        GalleryImportTest.photo(document, "original_1.jpg");
        Image image = new Image();
        image.path = page.getAbsolutePath();
        EditImageEvent event = new EditImageEvent(image);
        event.pageIndex = 1;
        EventBus.getDefault().postSticky(event);
        controller = Robolectric.buildActivity(DocumentEditorActivity.class, new Intent()).setup();
        DocumentEditorActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void cropOfTheDetectedPageGoesToThePhotoEditor() throws Exception {
        DocumentEditorActivity screen = open();
        assertEquals("A4", ((TextView) screen.findViewById(R.id.txt_page_size_name)).getText().toString());

        crop(screen);
        assertTrue(screen.isPolygonReady);
        screen.findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), next.getComponent().getClassName());
        PhotoEditorEvent event = EventBus.getDefault().getStickyEvent(PhotoEditorEvent.class);
        // Only the white page (180 x 240 of the 300 x 400 photo) is kept.
        Bitmap cropped = event.bitmap;
        // The page is 180 by 240, so width over height is 0.75, allowed to vary by 0.05.
        assertEquals(0.75, cropped.getWidth() / (double) cropped.getHeight(), 0.05);
        // Narrower than the preview, so the border around the page has been cut off.
        assertTrue(cropped.getWidth() < screen.previewBitmap.getWidth());
        assertEquals(page.getAbsolutePath(), event.image.path);
    }

    @Test
    public void cropIsTakenAtTheOriginalsResolution() throws Exception {
        DocumentEditorActivity screen = open();
        // An original twice the photo's size (600 x 800), larger than the preview fitted to the screen.
        File original = new File(page.getParentFile(), "original_1.jpg");
        // Decodes the current original, scales it to 600 by 800 and writes it back at JPEG quality
        // 95, so only the crop reads the larger file.
        Bitmap big = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(original.getPath()), 600, 800, true);
        try (FileOutputStream out = new FileOutputStream(original)) {
            big.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        crop(screen);
        screen.findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The white page is 360 px wide in that original.
        assertEquals(360, EventBus.getDefault().getStickyEvent(PhotoEditorEvent.class).bitmap.getWidth(), 10);
    }

    @Test
    public void fitPutsTheCropCornersAtTheImageEdges() throws Exception {
        DocumentEditorActivity screen = open();
        crop(screen);
        screen.findViewById(R.id.btn_scale_crop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int w = screen.previewBitmap.getWidth(), h = screen.previewBitmap.getHeight();
        // Corner 0 is the top-left and corner 2 the bottom-right, both in preview-bitmap pixels.
        assertEquals(new Point(0, 0), screen.polygonView.getPoint().get(0));
        assertEquals(new Point(w, h), screen.polygonView.getPoint().get(2));
    }

    @Test
    public void pageSizePickedInCropModeIsShownAndStored() throws Exception {
        DocumentEditorActivity screen = open();
        crop(screen);
        screen.findViewById(R.id.btn_page_size).performClick();
        PageSizeDialog dialog = (PageSizeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.rdb_letter).performClick();
        // Advances the looper by one second, so the choice is applied and the dialog closes.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        assertEquals("Letter", ((TextView) screen.findViewById(R.id.txt_page_size_name)).getText().toString());
        // The Letter choice is expected to be stored as page size 3.
        assertEquals(3, AppPrefs.getInstance(screen).getPageSize());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deleteFromTheMenuRemovesThePageAndCloses() throws Exception {
        DocumentEditorActivity screen = open();
        screen.findViewById(R.id.btn_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The options popup is not a dialog; it is found through the application shadow's latest
        // popup window.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.exists());
        assertTrue(screen.isFinishing());
        // A sticky ScanCompleteEvent is expected after the delete.
        assertNotNull(EventBus.getDefault().getStickyEvent(ScanCompleteEvent.class));
    }
}
