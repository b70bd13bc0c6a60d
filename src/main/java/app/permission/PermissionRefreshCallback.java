/*
 * Activity-result callback that ignores the returned value and only makes the
 * PermissionManagerActivity refresh its permission buttons.
 */
package app.permission;

import androidx.activity.result.ActivityResultCallback;

import com.obrinex.ez.scanner.screens.permission_manager.PermissionManagerActivity;

public final class PermissionRefreshCallback implements ActivityResultCallback {
    public final PermissionManagerActivity activity;

    public PermissionRefreshCallback(PermissionManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        activity.refreshPermissionButtons();
    }
}
