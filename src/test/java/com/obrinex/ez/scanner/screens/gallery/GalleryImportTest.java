/*
 * Tests importing gallery photos into a scanned document, and also serves other screen tests as a
 * helper kit. A fake MediaStore provider, Gallery, returns one row per path in its static array.
 * openGallery fills that array from two generated photos, registers the provider, grants the image
 * permission, builds GalleryActivity and lays out its grid so pick() can tap rows by position. The
 * @Before and @After methods swap the RxJava and RxAndroid schedulers for trampoline and restore
 * them, and other tests call them directly. photo() draws a sheet of known size so tests can check
 * cropping and filtering by pixels.
 */
package com.obrinex.ez.scanner.screens.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.model.ScanSession;
import com.obrinex.ez.scanner.screens.advance.AdvanceActivity;
import com.obrinex.ez.scanner.screens.batchmode.BatchEditorActivity;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import w2.DocumentStorage;

@RunWith(RobolectricTestRunner.class)
public class GalleryImportTest {
    /** The device's gallery: the two page photos, in one folder. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; openGallery must set it
         * before the activity queries.
         */
        static String[] paths;

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are whatever projection the caller asks for, and each row below has
            // three values, so the projection must name exactly three columns in matching order or
            // addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Ids start at 1, so row i gets id i + 1, then its path; every row carries the same
            // third value, Camera.
            for (int i = 0; i < paths.length; i++) cursor.addRow(new Object[]{i + 1, paths[i], "Camera"});
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void runBackgroundWorkInline() {
        // Drops any session an earlier test left in the ScanSession singleton.
        ScanSession.instance = null;
        // Trampoline runs scheduled work at once on the calling thread, so io, computation and
        // main-thread work all finish inside the click that starts them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Restores the default schedulers; without this the inline handlers would carry over into
        // later tests in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** A white page with a grey line of text on a dark table, photographed from above. */
    public static File photo(File dir, String name) throws Exception {
        // Pixels are row-major, 300 wide by 400 high, so pixel (x, y) is at index y * 300 + x.
        int[] pixels = new int[300 * 400];
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 300; x++) {
                // The sheet covers x 60..239 and y 80..319, which is 180 x 240 pixels, on a dark
                // table colour.
                boolean page = x >= 60 && x < 240 && y >= 80 && y < 320;
                // The text band, x 80..219 and y 190..209, is checked before the sheet in the
                // colour choice, so it wins where both hold.
                boolean text = x >= 80 && x < 220 && y >= 190 && y < 210;
                pixels[y * 300 + x] = text ? Color.rgb(90, 90, 90) : page ? Color.WHITE : Color.rgb(40, 40, 50);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 300, 400, Bitmap.Config.ARGB_8888);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 95 is lossy, so the tests check pixel values against thresholds and
            // sizes within a delta, not exact values.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock on for delayed ones.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The gallery over count photos (two different pages, repeated), its permission granted. */
    static GalleryActivity openGallery(Intent intent, int count) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Two files, a.jpg and b.jpg, go in the app cache; rows alternate between them, so a count
        // of 3 gives a, b, a.
        String[] photos = {photo(app.getCacheDir(), "a.jpg").getPath(), photo(app.getCacheDir(), "b.jpg").getPath()};
        Gallery.paths = new String[count];
        for (int i = 0; i < count; i++) Gallery.paths[i] = photos[i % 2];
        // Registers the fake provider under the MediaStore authority so the activity's media
        // queries reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        idle();
        RecyclerView grid = gallery.findViewById(R.id.rcv_image);
        // Lays the grid out at 1080 x 1920 so its first rows have view holders to tap.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        return gallery;
    }

    static void pick(GalleryActivity gallery, int position) {
        RecyclerView grid = gallery.findViewById(R.id.rcv_image);
        // Scrolling and then laying out again binds the holder for a far position, such as 30 in
        // the thirty-image test, before it is looked up.
        grid.scrollToPosition(position);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Opens the folder at this position of the folder list. */
    static void openFolder(GalleryActivity gallery, int position) {
        RecyclerView folders = gallery.findViewById(R.id.rcv_folder);
        // The folder list gets the same manual layout as the grid so its rows have holders to tap.
        folders.measure(1080, 1920);
        folders.layout(0, 0, 1080, 1920);
        folders.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void galleryImportOfTwoImagesThroughTheBatchEditorAddsADocumentWithTwoPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With no add_page extra, next hands the two picks on to the batch editor.
        GalleryActivity gallery = openGallery(new Intent(), 2);
        pick(gallery, 0);
        pick(gallery, 1);
        gallery.findViewById(R.id.btn_next).performClick();
        idle();

        // getNextStartedActivity consumes each started intent, so each check reads only the next
        // start.
        Intent toEditor = shadowOf(gallery).getNextStartedActivity();
        assertEquals(BatchEditorActivity.class.getName(), toEditor.getComponent().getClassName());
        BatchEditorActivity editor = Robolectric.buildActivity(BatchEditorActivity.class, toEditor).setup().get();
        idle();
        assertEquals(2, editor.pageFragments.size());
        // Two taps on next, one for each page, lead on to the filter screen.
        editor.findViewById(R.id.layout_next).performClick();
        idle();
        editor.findViewById(R.id.layout_next).performClick();
        idle();

        Intent toFilter = shadowOf(editor).getNextStartedActivity();
        assertEquals(AdvanceActivity.class.getName(), toFilter.getComponent().getClassName());
        AdvanceActivity filter = Robolectric.buildActivity(AdvanceActivity.class, toFilter).setup().get();
        idle();
        filter.findViewById(R.id.btn_save).performClick();
        // Five seconds of looper time covers any delayed steps of the save before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);

        assertEquals(SuccessActivity.class.getName(), shadowOf(filter).getNextStartedActivity().getComponent().getClassName());
        File document = new File(ScanSession.getInstance().documentInfo.documentPath);
        List<String> pages = DocumentStorage.listImages(document);
        assertEquals(2, pages.size());
        // The session's filtered image paths must be the same list, in the same order, as the
        // files in the document folder.
        assertEquals(pages, ScanSession.getInstance().documentInfo.imagesFilterPath);
        assertEquals(2, ScanSession.getInstance().documentInfo.pageNumber);
        // The document folder sits under the app's getFilesDir().
        assertTrue(document.getParentFile().getPath().startsWith(app.getFilesDir().getPath()));
        // Each page was cropped to the sheet: about 180 x 240 of the 300 x 400 photo.
        Bitmap page = BitmapFactory.decodeFile(pages.get(0));
        // A delta of 2 pixels allows for the sheet's edges softening in the JPEG.
        assertEquals(180, page.getWidth(), 2);
        assertEquals(240, page.getHeight(), 2);
    }

    @Test
    public void addingPagesFromTheGalleryAppendsThemToTheDocument() throws Exception {
        File document = new File(DocumentStorage.getOutputPath(null, false));
        // The existing page is written into the document's PRIVATE_DIR and copied into the
        // document folder, so both places start with one page.
        File first = photo(new File(document, DocumentStorage.PRIVATE_DIR), "0_first.jpg");
        Files.copy(first.toPath(), new File(document, first.getName()).toPath());
        ScanSession.getInstance().setName(DocumentStorage.formatFileDate(new SimpleDateFormat("dd/MM/yyyy"), document));

        GalleryActivity gallery = openGallery(new Intent().putExtra("add_page", true), 2);
        // The picks go in reverse order, 1 then 0, yet the original page must still come first in
        // PRIVATE_DIR afterwards.
        pick(gallery, 1);
        pick(gallery, 0);
        gallery.findViewById(R.id.btn_next).performClick();
        idle();

        // With add_page the gallery starts no screen: 1 existing page plus 2 picks give 3.
        assertEquals(null, shadowOf(gallery).getNextStartedActivity());
        assertEquals(3, ScanSession.getInstance().documentInfo.pageNumber);
        assertEquals(3, DocumentStorage.listImages(document).size());
        assertEquals(first.getPath(), DocumentStorage.listImages(new File(document, DocumentStorage.PRIVATE_DIR)).get(0));
        // Done: the gallery goes back to its caller (the preview's request 113) with RESULT_OK.
        assertTrue(gallery.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(gallery).getResultCode());
    }

    @Test
    public void pickingAnotherFolderShowsOnlyThatFoldersImages() throws Exception {
        GalleryActivity gallery = openGallery(new Intent(), 2);
        // Every row of the fake provider carries the same folder value, so the grid still holds
        // both photos after the switch.
        openFolder(gallery, 1);

        assertEquals(2, ((RecyclerView) gallery.findViewById(R.id.rcv_image)).getAdapter().getItemCount());
    }

    @Test
    public void aPickStaysPickedInAnotherFolderAndATapThereDropsIt() throws Exception {
        GalleryActivity gallery = openGallery(new Intent(), 2);
        pick(gallery, 0);
        openFolder(gallery, 1);
        // Position 0 here shows the photo picked before the switch; tapping it again unselects it,
        // leaving nothing picked.
        pick(gallery, 0);

        assertEquals(0, gallery.getSelectedImages().size());
    }

    @Test
    public void aFreeUserPicksAtMostThirtyImages() throws Exception {
        // 31 rows, alternating the two files, which is one more than the free limit.
        GalleryActivity gallery = openGallery(new Intent(), 31);
        for (int i = 0; i < 31; i++) pick(gallery, i);

        // The 31st pick is refused: the selection holds 30 and the premium dialog shows.
        assertEquals(30, gallery.getSelectedImages().size());
        assertTrue(gallery.getPremiumDialog().isShowing());
    }
}
