/*
 * Runs the camera's scan flows end to end under Robolectric. ShadowImageCapture hands back a
 * generated frame, and each later screen (crop, filter, result, paywall, permission) is built by
 * hand from the intent the previous screen started. until polls the main looper because the app's
 * IO work runs on other threads, and started drains the started intents until one of the wanted
 * class appears. Pages are checked in the app database through PageManager and as bitmaps on disk,
 * against the sheet drawn inside the 300 x 400 frame. The tests also cover the permission paths,
 * gallery import and the page limit.
 */
package com.obrinex.ez.scanner.screens.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import app.data.PageManager;
import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Page;
import com.obrinex.ez.scanner.screens.camera.permission.CameraPermissionActivity;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;
import com.obrinex.ez.scanner.screens.gallery.GalleryImportTest;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivityTest;
import com.obrinex.ez.scanner.screens.start.StartActivity;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The camera's scan: capture -> crop screen (corners found) -> Next -> filter -> Save -> result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraScanTest {
    /** Runs the main looper until the condition holds (the app's IO coroutines run on their own threads). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // 300 rounds with a 20 ms sleep give roughly six seconds before the timeout.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked after idling, so main-thread results posted by the
            // background work are seen first.
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The next screen the app starts of that class (other intents, e.g. permission requests, pass by). */
    static Intent started(Class<?> screen) throws InterruptedException {
        // A one-slot array lets the lambda record the match, since captured locals must be
        // effectively final.
        Intent[] found = new Intent[1];
        until(() -> {
            // Empties the whole queue of started intents on each poll; if several match, the last
            // one wins.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // Intents with no component are skipped, so implicit intents cannot throw here.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Opens the camera with the permission already granted, so it can shoot at once.
     */
    static CameraActivity openCamera(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Sets the photo the capture shadow serves, before the screen is built.
        ShadowImageCapture.frame = GalleryImportTest.photo(app.getCacheDir(), "frame.jpg");
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    /** Takes shots pictures with the capture button, then taps Done. */
    static CameraActivity shoot(Intent intent, int shots) throws Exception {
        CameraActivity camera = openCamera(intent);
        for (int i = 1; i <= shots; i++) {
            camera.getBinding().imgMode.performClick();
            // A fresh copy each round, because the lambda cannot capture the changing loop index.
            int taken = i;
            // Each shot is awaited before the next, so the count rises by exactly one per click.
            until(() -> camera.selectedImages.size() == taken);
        }
        // Done hands the shots on, and callers then wait for the screen it starts.
        camera.getBinding().layoutDone.performClick();
        return camera;
    }

    static List<Page> storedPages(Intent withDocument) {
        // Pages are read back from the database by the document that came in the intent's DOCUMENT
        // extra.
        Document document = withDocument.getParcelableExtra("DOCUMENT");
        AppDatabase db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication(), false);
        return new PageManager(db.tagDao()).getPages(document.id);
    }

    @Test
    public void batchModeTakesTwoPicturesAndTheCropScreenShowsBoth() throws Exception {
        shoot(new Intent(), 2);
        DraroTraActivity crop = Robolectric.buildActivity(DraroTraActivity.class, started(DraroTraActivity.class)).setup().get();
        // Both shots reach the crop screen as separate pages.
        until(() -> crop.pages.size() == 2);
    }

    @Test
    public void aPageDeletedOnTheCropScreenAfterItsDialogLeavesTheOther() throws Exception {
        shoot(new Intent(), 2);
        Intent toCrop = started(DraroTraActivity.class);
        // The crop screen is built from the very intent the camera started, so it gets the same
        // DOCUMENT.
        DraroTraActivity crop = Robolectric.buildActivity(DraroTraActivity.class, toCrop).setup().get();
        until(() -> crop.pages.size() == 2);
        crop.getBinding().deleteButton.performClick();
        // Delete only opens the confirm dialog; nothing is removed until OK is tapped.
        assertTrue(crop.getConfirmDialog().isShowing());
        crop.getConfirmDialog().getBinding().txtOk.performClick();
        assertFalse(crop.getConfirmDialog().isShowing());
        // Waits for both the screen's list and the stored pages to drop to one.
        until(() -> crop.selectedPages.size() == 1 && storedPages(toCrop).size() == 1);
        // The pager's fragments follow, with one left.
        assertEquals(1, crop.pageAdapter.fragments.size());
    }

    @Test
    public void aPageDeletedOnTheCropScreenLeavesTheDocumentInItsFolder() throws Exception {
        shoot(new Intent(), 2);
        Intent toCrop = started(DraroTraActivity.class);
        Document document = toCrop.getParcelableExtra("DOCUMENT");
        AppDatabase db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication(), false);
        DraroTraActivity crop = Robolectric.buildActivity(DraroTraActivity.class, toCrop).setup().get();
        // The document row must exist before the delete, or the path check below would have no row
        // to read.
        until(() -> crop.pages.size() == 2 && db.documentDao().getDocument(document.id) != null);
        crop.getBinding().deleteButton.performClick();
        crop.getConfirmDialog().getBinding().txtOk.performClick();
        // saved turns true once the delete has been written, so the row is read after that.
        until(() -> Boolean.TRUE.equals(crop.getViewModel().getSaved().getValue()));
        // Deleting a page does not move the document to another folder path.
        assertEquals(document.documentPath, db.documentDao().getDocument(document.id).documentPath);
    }

    /** One picture taken, and the crop screen it opens, its corners found. */
    static DraroTraActivity cropOnePicture() throws Exception {
        shoot(new Intent(), 1);
        DraroTraActivity crop = Robolectric.buildActivity(DraroTraActivity.class, started(DraroTraActivity.class)).setup().get();
        // corners being set shows that the corner search on the first page has finished.
        until(() -> !crop.pages.isEmpty() && crop.pages.get(0).corners != null);
        return crop;
    }

    /** A scan quit on the crop screen (its page turned, back, Quit) goes back through the camera's back path, which cleans it away. */
    @Test
    public void aScanQuitOnTheCropScreenLeavesNoDocument() throws Exception {
        CameraActivity camera = shoot(new Intent(), 1);
        Intent toCrop = started(DraroTraActivity.class);
        DraroTraActivity crop = Robolectric.buildActivity(DraroTraActivity.class, toCrop).setup().get();
        // The document is taken from the intent so its row and folder can be checked after the
        // quit.
        Document document = toCrop.getParcelableExtra("DOCUMENT");
        AppDatabase db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication(), false);
        // Waits for the row to be stored, so its removal below has meaning.
        until(() -> !crop.pages.isEmpty() && db.documentDao().getDocument(document.id) != null);
        crop.getBinding().rotateButton.performClick();
        // Back on the crop screen asks for confirmation, and OK quits.
        crop.getOnBackPressedDispatcher().onBackPressed();
        crop.getConfirmDialog().getBinding().txtOk.performClick();
        // Robolectric does not carry a finished activity's result back by itself, so the crop
        // screen's code and data are handed to the camera here.
        shadowOf(camera).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // Both the database row and the folder on disk must be gone.
        until(() -> db.documentDao().getDocument(document.id) == null && !new File(document.documentPath).exists());
        // The camera finishes along with the quit scan.
        assertTrue(camera.isFinishing());
    }

    @Test
    public void overThePageLimitTheFilterScreensSaveOpensThePaywallInstead() throws Exception {
        cropOnePicture().getBinding().nextLayout.performClick();
        // LIMIT_PAGE true is put on the intent before the filter screen is built, which makes it
        // act as if the user is over the page limit.
        Intent toFilter = started(FilterActivity.class).putExtra("LIMIT_PAGE", true);
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, toFilter).setup().get();
        // Save is only pressed after a filter has been applied.
        until(() -> filter.isFilterSelected);
        filter.getBinding().btnSave.performClick();
        // started throws after its timeout if the purchase screen never starts.
        started(InAppPurchaseActivity.class);
        // The filter screen stays open behind the paywall.
        assertFalse(filter.isFinishing());
    }

    @Test
    public void aPageTurnedOnTheCropScreenIsCroppedTurned() throws Exception {
        DraroTraActivity crop = cropOnePicture();
        crop.getBinding().rotateButton.performClick();
        crop.getBinding().nextLayout.performClick();
        // Next stores the crop before starting the filter screen, so the page can be read through
        // that intent's document.
        Page page = storedPages(started(FilterActivity.class)).get(0);
        Bitmap cropped = BitmapFactory.decodeFile(page.getResultPath());
        // The 180 x 240 sheet, turned a quarter, comes out 240 wide and 180 high.
        assertEquals(240, cropped.getWidth(), 3);
        assertEquals(180, cropped.getHeight(), 3);
        // The turn is also stored on the page, as 90 degrees.
        assertEquals(90, page.getRotate());
    }

    @Test
    public void textRecognitionModesShotIsThePageTheCropScreenFindsCornersOn() throws Exception {
        CameraActivity camera = openCamera(new Intent().putExtra("PageCamera", 3));
        // In this mode one shutter tap leads straight to the crop screen, with no Done tap.
        camera.getBinding().imgMode.performClick();
        DraroTraActivity crop = Robolectric.buildActivity(DraroTraActivity.class, started(DraroTraActivity.class)).setup().get();
        until(() -> !crop.pages.isEmpty() && crop.pages.get(0).corners != null);
        assertEquals(null, camera.currentDocument); // no document is made for a text scan
    }

    @Test
    public void withoutCameraPermissionTheDialogsAllowAsksForIt() throws Exception {
        // No permission is granted, so the screen opens on its camera permission dialog.
        ShadowImageCapture.frame = GalleryImportTest.photo(RuntimeEnvironment.getApplication().getCacheDir(), "frame.jpg");
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, new Intent()).setup().get();
        // isShowing reports that the camera's permission dialog is open at start.
        assertTrue(camera.getCameraViewModel().isShowing());
        assertNotNull(camera.getCameraViewModel().getBinding().layoutContainer.findViewById(R.id.txt_allow)); // the Allow button holds its word
        // Tapping the dialog's container starts the permission request.
        camera.getCameraViewModel().getBinding().layoutContainer.performClick();
        // The last request shows which permissions were asked for and under which request code.
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Allowed: the shutter takes pictures.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer requestPermissions by itself, so the grant is delivered by
        // calling onRequestPermissionsResult.
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        camera.getBinding().imgMode.performClick();
        // After the grant, a single shutter tap yields one picture.
        until(() -> camera.selectedImages.size() == 1);
    }

    /** Answers the camera's permission request as the system's permission screen does. */
    static void answerCamera(Activity activity, boolean allow) {
        // The request went out through the activity result API, as an intent started for a result.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Granting before the result arrives makes later permission checks agree with the answer.
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // These extras are the permission names and results that the AndroidX permission contract
        // reads from the returned intent.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
    }

    /** A refused camera shows the permission panel; its Enable access asks again, and a grant hides it and sets the camera up. */
    @Test
    public void aRefusedCameraShowsThePanelWhoseEnableAccessAsksAgain() throws Exception {
        ShadowImageCapture.frame = GalleryImportTest.photo(RuntimeEnvironment.getApplication().getCacheDir(), "frame.jpg");
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, new Intent()).setup().get();
        camera.getCameraViewModel().getBinding().layoutContainer.performClick();
        answerCamera(camera, false);
        // A refusal shows the permission panel in the toolbar area.
        assertTrue(camera.getBinding().toolbarBinding.getRoot().isShown());
        // Its action text asks again, and this time the answer is a grant.
        camera.getBinding().toolbarBinding.actionText.performClick();
        answerCamera(camera, true);
        // The panel hides once the grant comes back.
        assertFalse(camera.getBinding().toolbarBinding.getRoot().isShown());
        camera.getBinding().imgMode.performClick();
        until(() -> camera.selectedImages.size() == 1);
    }

    @Test
    public void aCameraAllowedOnThePermissionScreenTakesPicturesBackOnTheCamera() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With this flag set, the camera sends the user to the separate permission screen.
        Hawk.put("NewCameraPermission", true);
        ShadowImageCapture.frame = GalleryImportTest.photo(app.getCacheDir(), "frame.jpg");
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, new Intent()).setup();
        // The camera, lacking permission, starts the permission screen, which is built from that
        // intent.
        CameraPermissionActivity permission = Robolectric.buildActivity(CameraPermissionActivity.class, started(CameraPermissionActivity.class)).setup().get();
        permission.findViewById(R.id.btnEnableCamera).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // A grant closes the permission screen.
        assertTrue(permission.isFinishing());
        // Pausing and resuming lets the camera see the new grant, as returning from that screen
        // would.
        controller.pause().resume();
        // controller.get() is the same camera instance, now resumed.
        controller.get().getBinding().imgMode.performClick();
        until(() -> controller.get().selectedImages.size() == 1);
    }

    /** With the camera allowed its permission panel stays hidden, and Done shows only once a picture is taken. */
    @Test
    public void doneShowsAfterAShotAndThePermissionPanelNotAtAll() throws Exception {
        CameraActivity camera = openCamera(new Intent());
        assertFalse(camera.getBinding().toolbarBinding.getRoot().isShown());
        assertFalse(camera.getBinding().layoutDone.isShown());
        camera.getBinding().imgMode.performClick();
        until(() -> camera.getBinding().layoutDone.isShown());
    }

    @Test
    public void aPageTurnedOnTheFilterScreenIsSavedTurned() throws Exception {
        cropOnePicture().getBinding().nextLayout.performClick();
        // The filter screen opens on the cropped page from the single picture.
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, started(FilterActivity.class)).setup().get();
        until(() -> filter.isFilterSelected);
        filter.getBinding().btnRotate.performClick();
        // Gives the rotation's delayed main-thread work one second to finish before Save.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        filter.getBinding().btnSave.performClick();
        // The result page, read from the database and then from disk, keeps the turn: 240 wide and
        // 180 high.
        Bitmap saved = BitmapFactory.decodeFile(storedPages(started(ResultActivity.class)).get(0).getResultPath());
        assertEquals(240, saved.getWidth(), 3);
        assertEquals(180, saved.getHeight(), 3);
    }

    @Test
    public void aPageAddedFromTheResultScreenIsStillThereAfterTheNextLaunch() throws Exception {
        Document document = ResultActivityTest.Companion.storedDocument();
        ResultActivityTest.Companion.open(document).get().getBinding().btnAddPage.performClick();
        // Add page on the result screen starts the camera, and that intent is reused to build the
        // camera here.
        shoot(started(CameraActivity.class), 1);
        DraroTraActivity crop = Robolectric.buildActivity(DraroTraActivity.class, started(DraroTraActivity.class)).setup().get();
        until(() -> !crop.pages.isEmpty() && crop.pages.get(0).corners != null);
        // The new page goes through crop and filter just like a first scan.
        crop.getBinding().nextLayout.performClick();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, started(FilterActivity.class)).setup().get();
        until(() -> filter.isFilterSelected);
        filter.getBinding().btnSave.performClick();
        // The result intent is kept so its DOCUMENT can be read after the relaunch.
        Intent toResult = started(ResultActivity.class);
        // The next launch: the start screen drops the pages still marked added, then goes on.
        Hawk.put("IS_SHOW_ONBOARDING", true);
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        until(() -> {
            // Advances the clock 100 ms each round so the start screen's delayed work can run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return start.isFinishing();
        });
        // The expected count includes the page added here, so dropping it on launch would fail
        // this check.
        assertEquals(3, storedPages(toResult).size());
    }

    @Test
    public void aGalleryPhotoIsImportedTurnedAsItsExifSays() throws Exception {
        CameraActivity camera = openCamera(new Intent());
        // The gallery button starts a picker for a result, which is answered below.
        camera.getBinding().imgGallery.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File photo = GalleryImportTest.photo(RuntimeEnvironment.getApplication().getCacheDir(), "turned.jpg");
        ExifInterface exif = new ExifInterface(photo.getPath());
        // EXIF orientation 6 tells readers to turn the image 90 degrees clockwise.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        // The gallery pick is answered with the file's Uri, as a picker would return it.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits for the import to add the photo to the selected images.
        until(() -> !camera.selectedImages.isEmpty());
        Bitmap imported = BitmapFactory.decodeFile(camera.selectedImages.get(0).getOriginPath());
        // The 300 x 400 photo, turned a quarter, is stored 400 wide and 300 high.
        assertEquals(400, imported.getWidth());
        assertEquals(300, imported.getHeight());
    }

    @Test
    public void aPickedFileThatIsNoImageAddsNoPage() throws Exception {
        CameraActivity camera = openCamera(new Intent());
        camera.getBinding().imgGallery.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File notes = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.jpg");
        // A file named .jpg that holds text, so only decoding can tell that it is not an image.
        java.nio.file.Files.write(notes.toPath(), "not a picture".getBytes());
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        // The crop screen still starts, but no page is added.
        started(DraroTraActivity.class);
        assertTrue(camera.selectedImages.isEmpty());
    }

    @Test
    public void idCardModeTakesFrontAndBackAndOpensTheResult() throws Exception {
        // In this mode the two shots lead to the result screen, flagged ID_CARD, with both pages
        // stored.
        shoot(new Intent().putExtra("PageCamera", 2), 2);
        Intent result = started(ResultActivity.class);
        assertTrue(result.getBooleanExtra("ID_CARD", false));
        assertEquals(2, storedPages(result).size());
    }

    @Test
    public void aCapturedPageIsCroppedFilteredAndSavedAsADocument() throws Exception {
        DraroTraActivity crop = cropOnePicture();
        // The corners sit on the sheet (60..240 x 80..320 of the 300 x 400 frame).
        PointF[] corners = crop.pages.get(0).corners;
        // Corner 0 is the sheet's top left and corner 2 its bottom right, each within 3 pixels.
        assertEquals(60, corners[0].x, 3);
        assertEquals(80, corners[0].y, 3);
        assertEquals(240, corners[2].x, 3);
        assertEquals(320, corners[2].y, 3);
        crop.getBinding().nextLayout.performClick();
        Intent toFilter = started(FilterActivity.class);
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, toFilter).setup().get();
        until(() -> filter.isFilterSelected);
        // The filter list is laid out so its view holders exist for the click.
        RecyclerView filters = filter.getBinding().rcvFilter;
        filters.measure(1080, 400);
        filters.layout(0, 0, 1080, 400);
        filters.findViewHolderForAdapterPosition(3).itemView.performClick(); // black and white
        // The page object is read before waiting, since its result path is where the filtered
        // bitmap gets written.
        Page page = filter.pages.get(0);
        // Waits until the filtered page on disk is dark at the text point, because the filter
        // output is written in the background.
        until(() -> {
            Bitmap written = BitmapFactory.decodeFile(page.getResultPath());
            return written != null && Color.red(written.getPixel(90, 120)) < 40;
        });
        // Save starts the result screen, whose DOCUMENT extra leads to the stored pages.
        filter.getBinding().btnSave.performClick();
        Intent toResult = started(ResultActivity.class);

        List<Page> saved = storedPages(toResult);
        // One picture gives one stored page.
        assertEquals(1, saved.size());
        // The black-and-white choice, at position 3 in the list, is stored as filter 1.
        assertEquals(1, saved.get(0).getFilter());
        // The page is the sheet alone (about 180 x 240), its grey text black and its paper white.
        Bitmap result = BitmapFactory.decodeFile(saved.get(0).getResultPath());
        assertEquals(180, result.getWidth(), 3);
        assertEquals(240, result.getHeight(), 3);
        assertTrue(Color.red(result.getPixel(90, 120)) < 40);
        // y 40 on the cropped page lies on the paper above the text.
        assertTrue(Color.red(result.getPixel(90, 40)) > 215);
    }
}
