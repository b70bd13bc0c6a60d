/*
 * These tests cover the start screen. It waits for MyApplication's ready flag, counts the launch,
 * and sends a first run to onboarding. On later runs it first clears leftover work and then opens
 * the main screen: it drops pages with action 1 and their files, rebuilds pages with action 2 from
 * their saved copies, and removes deleted documents that have no linked PDF. Database rows are
 * seeded and read through Room DAOs on a separate thread, and the tests poll with real sleeps and
 * virtual looper time until an activity is started.
 */
package com.obrinex.ez.scanner.screens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.database.dao.PageDao;

import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Page;
import com.obrinex.ez.scanner.database.table.Pdf;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.screens.onboarding.OnBoardingActivity;
import com.obrinex.ez.scanner.screens.onboarding.onboarding_2.OnboardingActivity02;
import com.obrinex.ez.scanner.utils.PageStorage;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * All tests share the application instance, whose ready flag the start screen waits on.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void firstRunGoesToOnboardingOnceConfigIsReady() {
        // Marking the app ready before building the activity lets it route at once without its
        // retry delays.
        app.setReady(true);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardingActivity02.class.getName(), next.getComponent().getClassName());
        assertTrue(Hawk.get("IS_SHOW_ONBOARDING", false));
        assertTrue(activity.isFinishing());
        assertEquals(1, HawkHelper.getCountOpenApp()); // the launch is counted
        // The later run's path (clean-ups, then the main screen) does not follow.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterRunDropsAddedPagesThenOpensMain() throws Exception {
        Hawk.put("IS_SHOW_ONBOARDING", true);
        File origin = new File(app.getFilesDir(), "added_origin.jpg");
        File result = new File(app.getFilesDir(), "added_result.jpg");
        // Empty files are enough, because only their removal is checked.
        assertTrue(origin.createNewFile() && result.createNewFile());
        PageDao pageDao = AppDatabase.Companion.getDatabase(app, false).tagDao();
        Page page = new Page();
        page.setOriginPath(origin.getPath());
        page.setResultPath(result.getPath());
        // Action 1 marks a page added but never saved, which a later run discards together with
        // its files.
        page.setPageAction(1);
        // DAO calls go through onDbThread so Room never runs them on the main thread.
        onDbThread(() -> pageDao.insertPage(page));

        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            // Each pass advances 100 ms of looper time and sleeps 20 ms of real time, for up to
            // 100 passes.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(origin.exists() || result.exists());
        assertTrue(onDbThread(() -> pageDao.getPagesByAction(1)).isEmpty());
        // The load progress reaches 100 before the main screen opens.
        assertEquals(100, activity.getLoadProgress());
    }

    @Test
    public void configNeverReadyStillOpensTheChosenOnboardingAfterThreeTries() {
        // Choosing onboarding 1 makes the fallback open OnBoardingActivity instead of
        // OnboardingActivity02. The ready flag is never set in this test.
        Hawk.put("selected_onboarding", 1L);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        // Nothing has started after 2.5 s of looper time, but by 3 s onboarding opens, so the
        // give-up point falls between the two.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunRevertsUnsavedEditsAndDropsDeletedDocumentsWithoutPdf() throws Exception {
        Hawk.put("IS_SHOW_ONBOARDING", true);
        AppDatabase db = AppDatabase.Companion.getDatabase(app, false);
        File origin = new File(app.getFilesDir(), "edit_origin.jpg");
        try (FileOutputStream out = new FileOutputStream(origin)) {
            // The origin is 40 wide and 20 high, so rotating it by 90 degrees has to swap those
            // sizes.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        File result = new File(app.getFilesDir(), "edit_result.jpg");
        Page edited = new Page();
        edited.setOriginPath(origin.getPath());
        edited.setResultPath(result.getPath());
        edited.setRotate(90);
        edited.setUpdateTime(2);
        edited.setPageAction(2);
        // This saved copy, stored with PageStorage.savePages, is what the start screen restores
        // the edited row from.
        Page saved = edited.copy(edited.getId(), "", "", "", "", "", origin.getPath(), result.getPath(), "", 0, 1, 0, 90, 2, false);
        PageStorage.INSTANCE.savePages(app, Collections.singletonList(saved));
        File trashed = new File(app.getFilesDir(), "trashed.pdf");
        File printed = new File(app.getFilesDir(), "printed.pdf");
        assertTrue(trashed.createNewFile() && printed.createNewFile());
        Document noPdf = new Document();
        noPdf.folderId = "trash";
        noPdf.documentPath = trashed.getPath();
        Document withPdf = new Document();
        withPdf.folderId = "trash";
        withPdf.documentPath = printed.getPath();
        onDbThread(() -> {
            db.tagDao().insertPage(edited);
            db.documentDao().insertDocument(noPdf);
            db.documentDao().insertDocument(withPdf);
            db.driveDao().insertPdf(new Pdf("p", "", "", withPdf.id, "printed.pdf", printed.getPath(), 0, 0, false));
            // Both documents go through this folder delete. Afterwards only the one without a
            // linked Pdf loses its file and row.
            db.documentDao().deleteDocumentsInFolder("trash");
            return null;
        });

        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent in place, so polling does not consume it.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image size, without decoding any pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.getPath(), bounds);
        assertEquals(20, bounds.outWidth);
        // A 20×40 result is the 40×20 origin turned by the saved 90 degrees, which shows the
        // result was rebuilt from the origin.
        assertEquals(40, bounds.outHeight);
        Page row = onDbThread(() -> db.tagDao().getPagesByAction(0)).get(0);
        assertEquals(0, row.getPageAction());
        // Once the edit is reverted, the row is back at action 0 and the saved copies are cleared.
        assertTrue(PageStorage.INSTANCE.loadPages(app).isEmpty());
        assertFalse(trashed.exists());
        assertNull(onDbThread(() -> db.documentDao().getDocument(noPdf.id)));
        assertTrue(printed.exists());
        assertNotNull(onDbThread(() -> db.documentDao().getDocument(withPdf.id)));
    }

    /**
     * Runs one DAO call on a new single-thread executor and blocks for its value. Failures come
     * back wrapped in ExecutionException.
     */
    private static <T> T onDbThread(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
