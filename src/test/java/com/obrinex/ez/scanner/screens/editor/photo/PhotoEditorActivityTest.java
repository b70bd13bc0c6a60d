/*
 * Drives the photo editor screen under Robolectric, giving it a generated page photo through a
 * sticky EventBus load event rather than through the launch intent. Each test calls open(). It
 * writes the photo into the document storage path, posts the sticky event before building the
 * activity so the screen finds it when it starts, then idles the main looper. Setup borrows
 * GalleryImportTest's scheduler hooks so Rx work runs inline. Teardown destroys the screen and
 * clears sticky events so one test's page never reaches the next.
 */
package com.obrinex.ez.scanner.screens.editor.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.docscanner.app.core.events.ImageLoadEvent;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.gallery.GalleryImportTest;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.concurrent.TimeUnit;

import common.scanner.app.internal.prefs.AppPrefs;
import w2.DocumentStorage;

/**
 * Native graphics mode gives real bitmap decoding and pixel reads, which the pixel checks on the
 * saved page depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorActivityTest {
    /**
     * Kept so reset() can destroy the activity that open() built; it stays null when a test never
     * opens one.
     */
    ActivityController<PhotoEditorActivity> controller;
    /**
     * Used only for its scheduler hooks: runBackgroundWorkInline swaps the Rx schedulers for
     * trampoline, and reset restores them.
     */
    GalleryImportTest inline = new GalleryImportTest();
    File page;

    @Before
    public void setUp() {
        inline.runBackgroundWorkInline();
    }

    @After
    public void reset() {
        inline.reset();
        // Destroyed, the screen leaves the bus, so the next test's screen gets its sticky event.
        if (controller != null) controller.destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Opens the editor on a stored page, as its load event brings it. */
    PhotoEditorActivity open() throws Exception {
        // The photo is 300 wide by 400 high, with the white sheet at x 60..239, y 80..319 and the
        // grey text band at x 80..219, y 190..209.
        page = GalleryImportTest.photo(new File(DocumentStorage.getOutputPath(null, false)), "1.jpg");
        ImageLoadEvent event = new ImageLoadEvent();
        event.image = new Image();
        event.image.path = page.getAbsolutePath();
        event.bitmap = BitmapFactory.decodeFile(page.getAbsolutePath());
        // The event is posted sticky, and before buildActivity, so the bus still holds it when the
        // screen registers during setup.
        EventBus.getDefault().postSticky(event);
        controller = Robolectric.buildActivity(PhotoEditorActivity.class, new Intent()).setup();
        PhotoEditorActivity screen = controller.get();
        // Runs the work the screen queued on the main looper during setup before any view is
        // touched.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void blackAndWhiteFromTheFilterDialogIsSavedOverThePage() throws Exception {
        PhotoEditorActivity screen = open();
        screen.findViewById(R.id.btn_filter).performClick();
        assertTrue(screen.filterDialog.isShowing());
        screen.filterDialog.findViewById(R.id.rdb_bw).performClick();
        // One second of looper time lets delayed work after the pick run before the filter name
        // and the stored filter id are read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("B&W", ((TextView) screen.findViewById(R.id.txt_filter_name)).getText().toString());
        // The pick is also stored in app prefs, where B&W is filter id 1.
        assertEquals(1, AppPrefs.getInstance(screen).getFilterId());

        screen.findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The grey line of text turns black, the paper white.
        Bitmap saved = BitmapFactory.decodeFile(page.getAbsolutePath());
        // Pixel (150, 200) lies in the text band, which was grey 90; after B&W its red channel
        // must fall below 40.
        assertTrue(Color.red(saved.getPixel(150, 200)) < 40);
        // Pixel (150, 120) lies on the sheet above the text and must stay above 215.
        assertTrue(Color.red(saved.getPixel(150, 120)) > 215);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rotateTurnsThePageAQuarter() throws Exception {
        PhotoEditorActivity screen = open();
        screen.findViewById(R.id.btn_rotate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The 300 x 400 photo turned a quarter becomes 400 wide and 300 high.
        assertEquals(400, screen.bitmap.getWidth());
        assertEquals(300, screen.bitmap.getHeight());
        // A filter picked after the turn keeps it.
        screen.findViewById(R.id.btn_filter).performClick();
        screen.filterDialog.findViewById(R.id.rdb_bw).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // A width of 400 after the filter shows the turn was not lost.
        assertEquals(400, screen.bitmap.getWidth());
    }
}
