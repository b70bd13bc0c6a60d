/*
 * Tests the batch preview screen. It receives the camera's pages as a JSON list of Image in
 * LIST_IMAGE_PREVIEW and hands the kept list back as JSON in LIST_IMAGE_PREVIEW_RESULT, together
 * with an ACTION_NEXT flag. open builds real files in a temporary folder so deletion can be
 * checked on disk, and result decodes the list the screen finished with. One test deletes a page
 * and leaves by Back; the other pages through and leaves by Next.
 */
package com.obrinex.ez.scanner.screens.batchmode.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.gallery.GalleryImportTest;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BatchPreviewActivityTest {
    /**
     * A new folder for each test, removed afterwards, holds every page file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The batch as the camera hands it: img_<n>.jpg pages, each beside its source <n>.jpg and crop_<n>.jpg. */
    BatchPreviewActivity open(int pages) throws Exception {
        ArrayList<Image> images = new ArrayList<>();
        for (int n = 1; n <= pages; n++) {
            // Each page gets three files, but only the img_ one goes into the list; the delete
            // test checks that all three are gone.
            for (String name : new String[]{"img_" + n + ".jpg", n + ".jpg", "crop_" + n + ".jpg"}) {
                GalleryImportTest.photo(folder.getRoot(), name);
            }
            Image image = new Image();
            image.path = new File(folder.getRoot(), "img_" + n + ".jpg").getPath();
            images.add(image);
        }
        Intent intent = new Intent().putExtra("LIST_IMAGE_PREVIEW", new Gson().toJson(images));
        BatchPreviewActivity screen = Robolectric.buildActivity(BatchPreviewActivity.class, intent).setup().get();
        RecyclerView thumbnails = screen.findViewById(R.id.rcvListImagePreview);
        // Laying out the thumbnail list creates its view holders before the test clicks into them.
        thumbnails.measure(1080, 400);
        thumbnails.layout(0, 0, 1080, 400);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static List<Image> result(Activity screen) {
        String json = shadowOf(screen).getResultIntent().getStringExtra("LIST_IMAGE_PREVIEW_RESULT");
        // The anonymous TypeToken subclass keeps the generic ArrayList<Image> type that Gson needs
        // to build Image items.
        return new Gson().fromJson(json, new TypeToken<ArrayList<Image>>() {
        }.getType());
    }

    @Test
    public void deletingAPageRemovesItsFilesAndReturnsTheShorterList() throws Exception {
        BatchPreviewActivity screen = open(3);
        RecyclerView thumbnails = screen.findViewById(R.id.rcvListImagePreview);
        // Adapter position 1 is the second page, whose files are img_2.jpg, 2.jpg and crop_2.jpg.
        thumbnails.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete waits on the confirm dialog, and its OK button carries the delete out.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        for (String name : new String[]{"img_2.jpg", "2.jpg", "crop_2.jpg"}) {
            assertFalse(name, new File(folder.getRoot(), name).exists());
        }
        assertTrue(new File(folder.getRoot(), "crop_1.jpg").exists());
        // Two pages remain, and the first one is shown.
        assertEquals("1/2", ((TextView) screen.findViewById(R.id.txtPage)).getText().toString());

        screen.findViewById(R.id.img_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<Image> left = result(screen);
        assertEquals(2, left.size());
        // The list keeps its order, with page 3 moved up to index 1.
        assertTrue(left.get(1).path.endsWith("img_3.jpg"));
        // The default here is true, so a false result means the screen set it: Back does not go
        // on.
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("ACTION_NEXT", true));
    }

    @Test
    public void pagingThenContinueReturnsTheBatchToGoOn() throws Exception {
        BatchPreviewActivity screen = open(2);
        TextView page = screen.findViewById(R.id.txtPage);
        // On the first page there is no earlier page to go back to.
        assertFalse(screen.findViewById(R.id.btn_back_page).isEnabled());

        screen.findViewById(R.id.btn_next_page).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", page.getText().toString());
        assertFalse(screen.findViewById(R.id.btn_next_page).isEnabled());
        // selectedPosition counts from 0, so the second page is 1.
        assertEquals(1, screen.adapter.selectedPosition);

        screen.findViewById(R.id.layout_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // The default here is false, so a true result was set by Next.
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("ACTION_NEXT", false));
        assertEquals(2, result(screen).size());
    }
}
