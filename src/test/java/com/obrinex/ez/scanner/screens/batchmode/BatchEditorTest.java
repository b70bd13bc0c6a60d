/*
 * Checks that the batch editor, opened on a one-page document, writes the rotated crop over the
 * page file and then starts the advance screen. Its document helper is shared with
 * AdvanceActivityTest, and background work runs inline between setUp and reset.
 */
package com.obrinex.ez.scanner.screens.batchmode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.obrinex.ez.scanner.model.ScanSession;
import com.obrinex.ez.scanner.screens.advance.AdvanceActivity;
import com.obrinex.ez.scanner.screens.gallery.GalleryImportTest;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import w2.DocumentStorage;

@RunWith(RobolectricTestRunner.class)
public class BatchEditorTest {
    GalleryImportTest inline = new GalleryImportTest();

    @Before
    public void setUp() {
        inline.runBackgroundWorkInline();
    }

    @After
    public void reset() {
        inline.reset();
    }

    /** A new document of one photographed page, as the gallery leaves it. */
    public static File document() throws Exception {
        // The folder path comes from getOutputPath. The page goes into its PRIVATE_DIR subfolder
        // as 0.jpg, the file the editor later overwrites.
        File document = new File(DocumentStorage.getOutputPath(null, false));
        GalleryImportTest.photo(new File(document, DocumentStorage.PRIVATE_DIR), "0.jpg");
        // The session name is the folder's date in dd/MM/yyyy form.
        ScanSession.getInstance().setName(DocumentStorage.formatFileDate(new SimpleDateFormat("dd/MM/yyyy"), document));
        return document;
    }

    @Test
    public void rotateThenNextWritesThePageCroppedAndTurned() throws Exception {
        File page = new File(document(), DocumentStorage.PRIVATE_DIR + "/0.jpg");
        BatchEditorActivity editor = Robolectric.buildActivity(BatchEditorActivity.class,
                new Intent().putExtra("CAPTURE_MODE", 1).putExtra("FROM_ACTIVITY", 2)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        editor.findViewById(R.id.btn_rotate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Next writes the edited page before moving on, so the file is checked only after the main
        // looper is idle.
        editor.findViewById(R.id.layout_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap written = BitmapFactory.decodeFile(page.getPath());
        // The cropped sheet is about 180 by 240. The quarter turn swaps that to 240 wide and 180
        // high, within 2 pixels.
        assertEquals(240, written.getWidth(), 2);
        assertEquals(180, written.getHeight(), 2);
        assertEquals(AdvanceActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
