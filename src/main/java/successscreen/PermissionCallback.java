/*
 * Forwards the storage dialog's choices to the success screen; cancel does nothing.
 */
package successscreen;

import androidx.core.app.ActivityCompat;

import com.obrinex.ez.scanner.screens.success.SuccessActivity;

import utils.PermissionHelper;

/** The success screen's storage permission dialog: ask the system, or open the app's settings. */
public final class PermissionCallback implements permission.PermissionCallback {
    public final SuccessActivity activity;

    public PermissionCallback(SuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRequestPermission() {
        // The system's answer comes back to the activity's permission result with
        // PermissionHelper.REQUEST_STORAGE as its request code.
        ActivityCompat.requestPermissions(activity, PermissionHelper.STORAGE_PERMISSIONS, PermissionHelper.REQUEST_STORAGE);
    }

    @Override
    public void onOpenAppSettings() {
        activity.onOpenSettings();
    }
}
