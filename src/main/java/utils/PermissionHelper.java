package utils;

import android.Manifest;
import android.content.Context;

/** Runtime permission checks of the success screen (the check is w2.PermissionHelper's). */
public final class PermissionHelper {
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final int REQUEST_STORAGE = 101;

    /** True when every one of permissions is granted. */
    public static boolean checkPermissions(Context context, String[] permissions) {
        return w2.PermissionHelper.hasPermissions(context, permissions);
    }
}
