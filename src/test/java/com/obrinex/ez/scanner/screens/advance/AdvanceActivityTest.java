/*
 * Drives the advance screen's filter and save path on a document made by BatchEditorTest.document.
 * Background work runs inline through GalleryImportTest's switch, so results land before the
 * assertions. One test saves a black-and-white page and checks its pixels. The other sets
 * LIMIT_PAGE and checks that Save starts the purchase screen without writing a page.
 */
package com.obrinex.ez.scanner.screens.advance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.model.ScanSession;
import advance.AdvancePresenter;
import com.obrinex.ez.scanner.screens.batchmode.BatchEditorTest;
import com.obrinex.ez.scanner.screens.gallery.GalleryImportTest;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.concurrent.TimeUnit;

import w2.DocumentStorage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvanceActivityTest {
    GalleryImportTest inline = new GalleryImportTest();

    @Before
    public void setUp() {
        // Paired with reset after each test, so the inline switch covers exactly one test.
        inline.runBackgroundWorkInline();
    }

    @After
    public void reset() {
        inline.reset();
    }

    /**
     * Builds the screen through its full lifecycle, then drains the queued main-thread work before
     * the filter list is laid out.
     */
    static AdvanceActivity open(Intent intent) {
        AdvanceActivity screen = Robolectric.buildActivity(AdvanceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView filters = screen.findViewById(R.id.rcv_filter);
        // The filter list only creates view holders after a measure and layout; without them,
        // findViewHolderForAdapterPosition returns null.
        filters.measure(1080, 400);
        filters.layout(0, 0, 1080, 400);
        return screen;
    }

    @Test
    public void blackAndWhiteIsSavedAsThePage() throws Exception {
        File document = BatchEditorTest.document();
        AdvanceActivity screen = open(new Intent());
        ((RecyclerView) screen.findViewById(R.id.rcv_filter)).findViewHolderForAdapterPosition(3).itemView.performClick();
        // The click above on position 3 picks black and white, and idling lets that choice apply
        // before Save is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_save).performClick();
        // Runs main-thread work posted up to five seconds ahead, so the save can finish before the
        // file is read.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);

        // The grey line of text turns black, the paper white.
        Bitmap page = AdvancePresenter.decode(DocumentStorage.listImages(document).get(0));
        // A red value below 40 at y 200 is the dark text line; a value above 215 at y 120 is the
        // white paper.
        assertTrue(Color.red(page.getPixel(150, 200)) < 40);
        assertTrue(Color.red(page.getPixel(150, 120)) > 215);
        // Saving the one page sets the session's page number to 1.
        assertEquals(1, ScanSession.getInstance().documentInfo.pageNumber);
    }

    @Test
    public void overThePageLimitSaveOpensThePaywallAndWritesNothing() throws Exception {
        File document = BatchEditorTest.document();
        AdvanceActivity screen = open(new Intent().putExtra("LIMIT_PAGE", true));
        screen.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(InAppPurchaseActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The document folder still has no images, so the paywall took the place of the write.
        assertEquals(0, DocumentStorage.listImages(document).size());
    }
}
