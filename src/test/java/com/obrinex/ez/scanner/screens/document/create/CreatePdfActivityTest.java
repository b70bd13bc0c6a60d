/*
 * Robolectric tests of the create-PDF screen, run with native graphics so bitmaps are real. open()
 * writes a one-page document, grants storage permissions and posts a sticky CreateDocumentEvent.
 * It then builds the screen and waits until the screen has written the document's PDF. The tests
 * then rename the document through Done, or tap a page to open it in the editor. After each test
 * the screen is destroyed and every sticky event is removed, so one test's event never reaches
 * another test's screen.
 */
package com.obrinex.ez.scanner.screens.document.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.editor.document.DocumentEditorActivity;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import common.scanner.app.internal.events.CreateDocumentEvent;
import common.scanner.app.internal.events.EditImageEvent;
import w2.DocumentStorage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreatePdfActivityTest {
    /**
     * Kept in a field so reset() can destroy the screen built by the last open().
     */
    ActivityController<CreatePdfActivity> controller;
    File document;

    @After
    public void reset() {
        // Destroyed, the screen leaves the bus, so the next test's screen gets its sticky event.
        if (controller != null) controller.destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Opens the screen on a one-page document, with storage allowed, and waits for its PDF. */
    CreatePdfActivity open() throws Exception {
        // The PDF is looked up below as the directory name plus ".pdf", so this directory's name
        // is also the document's name.
        document = new File(DocumentStorage.getOutputPath(null, false));
        Image image = new Image();
        // The helper writes a photo file into the document directory; its path becomes the single
        // page.
        image.path = GalleryImportTest.photo(document, "1.jpg").getAbsolutePath();
        List<Image> images = new ArrayList<>();
        images.add(image);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Posted sticky before the screen is built, so the screen receives it once it registers on
        // the bus.
        EventBus.getDefault().postSticky(new CreateDocumentEvent(document.getAbsolutePath(), document.getName(), images, 0));
        controller = Robolectric.buildActivity(CreatePdfActivity.class, new Intent()).setup();
        CreatePdfActivity screen = controller.get();
        // Runs the main-looper tasks queued during setup.
        shadowOf(Looper.getMainLooper()).idle();
        File pdf = new File(document, document.getName() + ".pdf");
        // Polls up to 100 times at 100 ms, about ten seconds in all, until the PDF has bytes; if
        // it is still empty, the assertion that follows fails.
        for (int i = 0; i < 100 && pdf.length() == 0; i++) Thread.sleep(100);
        assertTrue(pdf.length() > 0);
        return screen;
    }

    @Test
    public void doneWithANewNameRenamesTheDocument() throws Exception {
        CreatePdfActivity screen = open();
        ((EditText) screen.findViewById(R.id.edt_name)).setText("Receipts");
        screen.findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(new File(document.getParentFile(), "Receipts").isDirectory());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTappedPageOpensInTheDocumentEditor() throws Exception {
        CreatePdfActivity screen = open();
        RecyclerView pages = screen.findViewById(R.id.rcv_image);
        // Measuring and laying out the list at 1080 by 1200 makes a view holder for position 0;
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        pages.measure(1080, 1200);
        pages.layout(0, 0, 1080, 1200);
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_preview).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DocumentEditorActivity.class.getName(), next.getComponent().getClassName());
        // The editor gets its page through a sticky EditImageEvent whose image must equal the
        // screen's first image.
        assertEquals(screen.images.get(0), EventBus.getDefault().getStickyEvent(EditImageEvent.class).image);
    }
}
