/*
 * Turns on launcher badge display for a given notification channel.
 */
package app.notify;

import android.app.NotificationChannel;

public final class NotificationBadges {

    public static void enableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }
}
