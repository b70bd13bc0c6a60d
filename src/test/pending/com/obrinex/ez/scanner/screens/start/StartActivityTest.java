package com.obrinex.ez.scanner.screens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.database.dao.PageDao;

import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Page;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.screens.onboarding.onboarding_2.OnboardingActivity02;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void firstRunGoesToOnboardingOnceConfigIsReady() {
        app.setReady(true);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardingActivity02.class.getName(), next.getComponent().getClassName());
        assertTrue(Hawk.get("IS_SHOW_ONBOARDING", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunDropsAddedPagesThenOpensMain() throws Exception {
        Hawk.put("IS_SHOW_ONBOARDING", true);
        File origin = new File(app.getFilesDir(), "added_origin.jpg");
        File result = new File(app.getFilesDir(), "added_result.jpg");
        assertTrue(origin.createNewFile() && result.createNewFile());
        PageDao pageDao = AppDatabase.Companion.getDatabase(app, false).tagDao();
        Page page = new Page();
        page.setOriginPath(origin.getPath());
        page.setResultPath(result.getPath());
        page.setPageAction(1);
        onDbThread(() -> pageDao.insertPage(page));

        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(origin.exists() || result.exists());
        assertTrue(onDbThread(() -> pageDao.getPagesByAction(1)).isEmpty());
        assertEquals(100, activity.getLoadProgress());
    }

    private static <T> T onDbThread(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
