/*
 * Robolectric tests of the launcher routing activity. The first test checks that the package's
 * launch intent resolves to it, and that it forwards to the start screen and finishes. It then
 * drains the main looper so the remote-config listener has run, and checks that the application
 * reports ready with its defaults stored in Hawk. The second test checks that the notification
 * extra 2 sends the router straight to the camera in text-recognition mode. Both tests build the
 * activity through setup() and read the next start from its shadow.
 */
package com.obrinex.ez.scanner.screens.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.start.StartActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NavigationControlTest {
    /**
     * The cast is needed because isReady() belongs to MyApplication. It fails at construction if
     * the manifest names another application class.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensStartAndAppliesRemoteDefaults() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest must mark NavigationControl as the launcher entry, so a moved launcher
        // fails here before any routing is checked.
        assertEquals(NavigationControl.class.getName(), launch.getComponent().getClassName());
        NavigationControl activity = Robolectric.buildActivity(NavigationControl.class, launch).setup().get();

        // getNextStartedActivity pops the oldest recorded start, so this is the first screen the
        // router opened.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("FROM_SCREEN_NAV", false));
        assertTrue(activity.isFinishing());

        // Offline the fetch fails; its listener still copies the defaults into Hawk.
        ShadowLooper.idleMainLooper();
        // isReady is read only after idling, so it depends on the listener having been posted to
        // the main looper.
        assertTrue(app.isReady());
        // The unboxing casts pin the stored types: an Integer count, a Long selector and a String
        // id. Storing a Long where an Integer is read would throw ClassCastException here.
        assertEquals(3, (int) Hawk.get("DocumentCountFree"));
        assertEquals(2L, (long) Hawk.get("selected_onboarding"));
        assertEquals("global_yearly_19.99_30.05.2024", Hawk.get("ProductIdYear"));
        assertTrue(((String) Hawk.get("Link_Policy")).startsWith("https://"));
        assertEquals(0, (int) Hawk.get("FilterMode"));
    }

    @Test
    public void notificationExtraTwoOpensTextRecognitionCamera() {
        // The value 2 picks the recognition route. The ACTION_RECOGNIZE action is what separates
        // this camera start from a plain scan.
        Intent intent = new Intent(app, NavigationControl.class).putExtra("OpenFromNotificationSchedule", 2);
        NavigationControl activity = Robolectric.buildActivity(NavigationControl.class, intent).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ACTION_RECOGNIZE", next.getAction());
    }
}
