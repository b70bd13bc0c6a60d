/*
 * Exercises SyncActivity under Robolectric: sign-in through the activity result, closing after a
 * sync-finished event, the two sync choices stored in Hawk, the cloud button's service start, and
 * logout through the confirm dialog. signedOut clears any account before each test, so each test
 * picks its own sign-in state, and every test opens the activity through open. Started services
 * and activities are read back from the application's shadow rather than run.
 */
package com.obrinex.ez.scanner.screens.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.dialog.DeleteConfirmDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.UpdateUiSyncSync;
import com.orhanobut.hawk.Hawk;
import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SyncActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedOut() {
        // Play services' sign-in store lives on across tests in this process: start signed out.
        GoogleSignIn.getClient(app, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
    }

    private SyncActivity open() {
        ActivityController<SyncActivity> controller = Robolectric.buildActivity(SyncActivity.class).setup();
        // idleFor moves the clock on by 300 ms and runs main-looper work delayed by up to that
        // long after setup, which a plain idle would leave pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return controller.get();
    }

    @Test
    public void signInShowsTheNamedAccount() {
        SyncActivity activity = open();
        // The activity was opened while signed out, so it has started the sign-in screen; that
        // intent is taken here so the result can be answered against it.
        Intent signIn = shadowOf(app).getNextStartedActivity();
        // signIn both signs the account in and returns the result intent that is handed back to
        // the activity.
        Intent result = GoogleSignInStandIn.signIn(app, "ann@mail.example", "Ann");
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(HawkHelper.isLogin());
        // The email goes into titleText and the display name into lastSyncText.
        assertEquals("ann@mail.example", activity.getBinding().titleText.getText().toString());
        assertEquals("Ann", activity.getBinding().lastSyncText.getText().toString());
        // A successful sign-in goes straight on to a file sync, seen as the syncFiles action.
        assertEquals("syncFiles", shadowOf(app).getNextStartedService().getAction()); // the first sync starts
    }

    @Test
    public void aFinishedSyncStoresItsTimeAndCloses() {
        GoogleSignInStandIn.signIn(app, "ann@mail.example", "Ann");
        SyncActivity activity = open();
        // Invoking the upload dialog's OK action is what sends the sync start here, and the 300 ms
        // of idling lets it go out.
        activity.getUploadDialog().onOkAction.invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("syncFiles", shadowOf(app).getNextStartedService().getAction());
        EventBus.getDefault().post(new UpdateUiSyncSync(false)); // what the service posts when its sync ends
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Any positive stored time passes; the test does not check which time was stored.
        assertTrue(HawkHelper.getLastSyncTime() > 0);
    }

    @Test
    public void switchesStoreTheSyncChoices() {
        GoogleSignInStandIn.signIn(app, "ann@mail.example", "Ann");
        SyncActivity activity = open();

        activity.getBinding().autoSyncSwitch.setChecked(false);
        // The wifi choice is changed by clicking wifiText, not by setting a switch.
        activity.getBinding().wifiText.performClick();

        // Both lookups default to true, so each assertion fails if nothing was stored.
        assertFalse(Hawk.get("AutoSync", true));
        assertFalse(Hawk.get("SYNC_WIFI_AND_DATA", true));
    }

    @Test
    public void cloudStartsTheSync() {
        GoogleSignInStandIn.signIn(app, "ann@mail.example", "Ann");
        SyncActivity activity = open();

        activity.getBinding().lottieCloud.performClick();

        // The cloud button starts syncDeleteFile, not the syncFiles action that sign-in starts.
        assertEquals("syncDeleteFile", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void logOutSignsTheAccountOut() {
        GoogleSignInStandIn.signIn(app, "ann@mail.example", "Ann");
        SyncActivity activity = open();

        // The logout dialog is opened from syncNumberText.
        activity.getBinding().syncNumberText.performClick();
        DeleteConfirmDialog dialog = activity.getLogoutDialog();
        assertTrue(dialog.isShowing());
        dialog.getBinding().txtOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Both the Play services account and the Hawk login flag must be cleared, and the activity
        // must finish.
        assertNull(GoogleSignIn.getLastSignedInAccount(app));
        assertFalse(HawkHelper.isLogin());
        assertTrue(activity.isFinishing());
    }
}
