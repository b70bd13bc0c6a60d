/*
 * Returns Context.checkSelfPermission's raw result for POST_NOTIFICATIONS, either
 * PERMISSION_GRANTED or PERMISSION_DENIED.
 */
package com.obrinex.ez.scanner.utils;

import android.Manifest;
import android.content.Context;

public final class NotificationPermissionUtils {

    public static int checkNotificationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS);
    }



}
