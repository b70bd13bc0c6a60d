/*
 * Small notification and broadcast helpers: a receiver registration that passes
 * RECEIVER_NOT_EXPORTED, and two factories for high-importance channels with fixed ids and names.
 * The channels are only built here; they take effect once passed to
 * NotificationManager.createNotificationChannel.
 */
package com.obrinex.ez.scanner.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class NotificationHelper {


    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts away from the receiver; only this app
        // and the system can deliver to it.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel createEzScannerChannel() {
        int importance = NotificationManager.IMPORTANCE_HIGH;

        return new NotificationChannel(
                "EZscanner_Channel",
                "EZscanner",
                importance
        );
    }

    public static NotificationChannel createPixScanChannel() {
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel("notification_eco_PixScan", "Eco PixScan_SERVICE", importance);
        return channel;
    }
}
