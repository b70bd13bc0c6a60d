package com.obrinex.ez.scanner.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PermissionUtils {
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    public static final String[] PERMISSIONS = STORAGE_PERMISSIONS;

    /**
     * After a request: 0 granted, 1 denied (the system may ask again), 2 denied for good (no
     * rationale to show), which is also stored in Hawk under the permission for the dialogs to read.
     */
    public static int getPermissionState(Activity activity, String permission) {
        if (hasPermissions(activity, new String[]{permission})) return 0;
        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) return 1;
        com.orhanobut.hawk.Hawk.put(permission, true);
        return 2;
    }

    /**
     * Returns true below API 23, where permissions are granted at install. An empty array also
     * gives true.
     */
    public static boolean hasPermissions(Activity context, String[] permissions) {
        for (String permission : permissions) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

}
