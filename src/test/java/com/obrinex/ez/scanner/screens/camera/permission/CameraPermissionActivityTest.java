/*
 * Robolectric tests of the camera-permission screen and its tutorial screen, driving each through
 * clicks and answering permission requests by hand, since Robolectric only records them. The first
 * test runs the full denial path: a camera request, a denial, the settings prompt, the app-details
 * settings screen, then a resume with the permission granted, which must close the screen. The
 * other two open the tutorial for a result from the permission screen. In one, the tutorial's own
 * request is granted and its RESULT_OK is delivered back to the permission screen. In the other,
 * the permission is already granted before the tutorial is built.
 */
package com.obrinex.ez.scanner.screens.camera.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CameraPermissionActivityTest {
    @Test
    public void enableAsksForTheCameraThenPointsToSettingsOnceDeniedForGood() {
        // setup() drives create, start and resume, so the button exists and the screen is in the
        // foreground before the click.
        ActivityController<CameraPermissionActivity> controller = Robolectric.buildActivity(CameraPermissionActivity.class).setup();
        CameraPermissionActivity activity = controller.get();

        activity.findViewById(R.id.btnEnableCamera).performClick();
        // No system dialog is shown; the recorded request supplies the request code that the test
        // passes back into onRequestPermissionsResult.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // After the denial the screen is expected to have stored a true flag in Hawk under the
        // permission's name, and its title now reads the settings prompt.
        assertTrue(Hawk.get(Manifest.permission.CAMERA, false));
        assertEquals(activity.getString(R.string.go_to_settings), activity.getBinding().titleView.getText().toString());

        // The same button, tapped after the denial, is expected to start the app-details settings
        // action instead of asking again.
        activity.findViewById(R.id.btnEnableCamera).performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // Back from the settings with the camera allowed there: the screen goes away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Pausing and resuming plays the return from the settings app, and the test expects the
        // screen to be finishing after the resume.
        controller.pause().resume();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tutorialTryScanAsksForTheCameraAndItsOkResultClosesThePermissionScreen() {
        CameraPermissionActivity permission = Robolectric.buildActivity(CameraPermissionActivity.class).setup().get();
        permission.findViewById(R.id.tvSeeHowItWorks).performClick();
        // The tutorial is started for a result; this same intent is handed to receiveResult later,
        // which matches it to the pending request.
        Intent tutorial = shadowOf(permission).getNextStartedActivityForResult().intent;
        // Robolectric does not launch the started activity, so the tutorial is built by hand from
        // the recorded intent.
        HowToWorkActivity howTo = Robolectric.buildActivity(HowToWorkActivity.class, tutorial).setup().get();

        howTo.findViewById(R.id.btnEnableCamera).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(howTo).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // The grant is made before the result callback, so the permission check and the result
        // array agree.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        howTo.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Activity.RESULT_OK, shadowOf(howTo).getResultCode());
        assertTrue(howTo.isFinishing());

        // Delivers the tutorial's RESULT_OK to the permission screen, as the system would when the
        // tutorial finishes.
        shadowOf(permission).receiveResult(tutorial, Activity.RESULT_OK, null);
        assertTrue(permission.isFinishing());
    }

    @Test
    public void tutorialTryScanWithTheCameraAllowedClosesBothScreens() {
        CameraPermissionActivity permission = Robolectric.buildActivity(CameraPermissionActivity.class).setup().get();
        permission.findViewById(R.id.tvSeeHowItWorks).performClick();
        Intent tutorial = shadowOf(permission).getNextStartedActivityForResult().intent;
        assertEquals(HowToWorkActivity.class.getName(), tutorial.getComponent().getClassName());

        // The grant comes before the tutorial is built, so its button click needs no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HowToWorkActivity howTo = Robolectric.buildActivity(HowToWorkActivity.class, tutorial).setup().get();
        howTo.findViewById(R.id.btnEnableCamera).performClick();
        assertTrue(howTo.isFinishing());
        // No result is delivered to the permission screen here, yet it is expected to be finishing
        // as well.
        assertTrue(permission.isFinishing());
    }
}
