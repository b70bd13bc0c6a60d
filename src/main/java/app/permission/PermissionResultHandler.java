/*
 * Handles the result of a permission request. A denial is remembered by storing true in Hawk under
 * the activity's pendingPermission key, and the permission buttons are refreshed either way.
 */
package app.permission;

import androidx.activity.result.ActivityResultCallback;

import com.obrinex.ez.scanner.screens.permission_manager.PermissionManagerActivity;
import com.orhanobut.hawk.Hawk;

public final class PermissionResultHandler implements ActivityResultCallback {
    public final PermissionManagerActivity activity;

    public PermissionResultHandler(PermissionManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result must be a non-null Boolean; unboxing null throws NullPointerException, and
        // any other type throws ClassCastException.
        boolean isGranted = (Boolean) result;
        if (!isGranted) {
            Hawk.put(activity.pendingPermission, true);
        }
        activity.refreshPermissionButtons();
    }
}
