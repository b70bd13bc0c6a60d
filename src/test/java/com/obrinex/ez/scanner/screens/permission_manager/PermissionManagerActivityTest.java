/*
 * A Robolectric test of the camera row on the permission screen. The test answers the permission
 * request itself with a denial and checks that Hawk records it under the permission's name. It
 * then checks that the next click opens the app's system settings page for a result. Granting the
 * permission on the shadow application and delivering that result must switch the row to "Allowed"
 * and disable it.
 */
package com.obrinex.ez.scanner.screens.permission_manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerActivityTest {
    @Test
    public void deniedCameraIsRememberedThenGrantedInSettings() {
        PermissionManagerActivity activity = Robolectric.buildActivity(PermissionManagerActivity.class).setup().get();
        // The row starts with the label "Allow" because the camera permission is not granted under
        // Robolectric.
        assertEquals("Allow", activity.tvAllowCamera.getText().toString());

        activity.tvAllowCamera.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Robolectric shows no system prompt, so the denial is delivered by calling the callback
        // directly with the request code that was recorded.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // The Hawk key is the permission string itself, and true marks that a denial was seen.
        assertTrue(Hawk.get(Manifest.permission.CAMERA, false));

        // Asked again after a denial, the app's settings page opens instead.
        ShadowLooper.idleMainLooper();
        activity.tvAllowCamera.performClick();
        // The settings page is started for a result, so returning from it goes through
        // onActivityResult.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The permission is granted before the result is delivered, and the result code is
        // RESULT_CANCELED. The label can only change if the activity rechecks the real permission
        // state rather than the result code.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("Allowed", activity.tvAllowCamera.getText().toString());
        assertFalse(activity.tvAllowCamera.isEnabled());
    }
}
