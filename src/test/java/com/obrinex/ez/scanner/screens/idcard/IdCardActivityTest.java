/*
 * Exercises the ID card preview with two generated sides. Before each test, writeTwoSides turns Rx
 * work inline and writes two 80 x 50 light grey JPEGs into a new document folder. It wraps them as
 * Image entries and makes that folder the session's current document, and open() passes the list
 * in the images extra. Saved cards are found by their idcard_ file prefix. Besides saving and
 * quitting, the tests cover replacing an earlier card, a side that cannot be decoded, a missing
 * side, and the intents of the three tool buttons.
 */
package com.obrinex.ez.scanner.screens.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.model.ScanSession;
import com.obrinex.ez.scanner.screens.advance.AdvanceActivity;
import com.obrinex.ez.scanner.screens.batchmode.BatchEditorActivity;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.gallery.GalleryImportTest;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import utils.DocumentUtils;
import w2.DocumentStorage;

/** The ID card preview saves both sides as one page of the document and opens the success screen; quit drops the card. */
@RunWith(RobolectricTestRunner.class)
public class IdCardActivityTest {
    GalleryImportTest inline = new GalleryImportTest();
    File document;
    ArrayList<Image> sides = new ArrayList<>();

    @Before
    public void writeTwoSides() throws Exception {
        inline.runBackgroundWorkInline();
        // getOutputPath is called with true here, where the photo editor and gallery tests pass
        // false.
        document = new File(DocumentStorage.getOutputPath(null, true));
        for (String name : new String[]{"front.jpg", "back.jpg"}) {
            Bitmap side = Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888);
            side.eraseColor(Color.LTGRAY);
            File file = new File(document, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                side.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Image image = new Image();
            image.name = name;
            image.path = file.getAbsolutePath();
            sides.add(image);
        }
        // Locale.US keeps the day/month/year formatting, and so the document's name, from changing
        // with the JVM's default locale.
        ScanSession.getInstance().setCurrentDocument(DocumentUtils.createDocument(new SimpleDateFormat("dd/MM/yyyy", Locale.US), document));
    }

    @After
    public void reset() {
        inline.reset();
    }

    IdCardActivity open() {
        IdCardActivity screen = Robolectric.buildActivity(IdCardActivity.class,
                new Intent().putParcelableArrayListExtra("images", sides)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The sides load on a background thread; once they are done, the loading view goes. */
    static void assertTheLoadingViewGoes(IdCardActivity screen) throws InterruptedException {
        // Polls up to 100 times, 20 ms apart (about two seconds in all), idling the looper each
        // time so results posted from the background thread get handled.
        for (int i = 0; i < 100 && screen.loadingView.getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, screen.loadingView.getVisibility());
    }

    File[] cards() {
        // Only saved cards carry the idcard_ prefix; the two sides are named front.jpg and
        // back.jpg.
        return document.listFiles((dir, name) -> name.startsWith("idcard_"));
    }

    @Test
    public void doneSavesBothSidesAsOnePageAndOpensTheSuccessScreen() {
        IdCardActivity screen = open();
        screen.findViewById(R.id.layout_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Two sides give exactly one card file.
        assertEquals(1, cards().length);
        // The PDF takes the session document's name and must not be empty.
        String pdf = ScanSession.getInstance().document.name + ".pdf";
        assertTrue(new File(document, pdf).length() > 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        FolderInfo folder = next.getParcelableExtra("folder_info");
        // The success screen is given the parent of the document folder as the folder path.
        assertEquals(document.getParent(), folder.path);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSavedCardIsReplacedAndDoneGoesBack() throws Exception {
        // An existing idcard_1.jpg makes this a replacement: afterwards that file is gone, one new
        // card is there, and the screen finishes without starting another.
        assertTrue(new File(document, "idcard_1.jpg").createNewFile());
        IdCardActivity screen = open();
        screen.findViewById(R.id.layout_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, cards().length);
        assertFalse(new File(document, "idcard_1.jpg").exists());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void quitDropsTheUnsavedCardAndOpensTheCamera() {
        IdCardActivity screen = open();
        screen.findViewById(R.id.img_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the quit dialog that the back button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Quitting removes the whole document folder, sides included.
        assertFalse(document.exists());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("PageCamera", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSideThatCannotBeDecodedStillLetsTheLoadingViewGo() throws Exception {
        // Overwrites the back side with text bytes so that decoding it fails; the loading view
        // must still hide.
        try (FileOutputStream out = new FileOutputStream(sides.get(1).path)) {
            out.write("not an image".getBytes());
        }
        assertTheLoadingViewGoes(open());
    }

    @Test
    public void aMissingSideStillLetsTheLoadingViewGo() throws Exception {
        // The back side is deleted before open, so the screen finds only the front.
        assertTrue(new File(sides.get(1).path).delete());
        assertTheLoadingViewGoes(open());
    }

    @Test
    public void toolsOpenFilterEditAndRetakeForTheCard() {
        IdCardActivity screen = open();
        screen.findViewById(R.id.btn_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each tap's started intent is taken at once, so the next check reads only the start that
        // follows it.
        Intent filter = shadowOf(screen).getNextStartedActivity();
        assertEquals(AdvanceActivity.class.getName(), filter.getComponent().getClassName());
        assertTrue(filter.getBooleanExtra("ID_CARD", false));

        screen.findViewById(R.id.btn_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(BatchEditorActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(3, edit.getIntExtra("CAPTURE_MODE", 0));

        screen.findViewById(R.id.btn_retake).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent retake = shadowOf(screen).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), retake.getComponent().getClassName());
        assertTrue(retake.getBooleanExtra("replace", false));
        // Both sides go back to the camera for the retake, with the replace flag set.
        assertEquals(2, retake.<Image>getParcelableArrayListExtra("images").size());
    }
}
