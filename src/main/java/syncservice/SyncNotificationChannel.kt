/*
 * Builds the sync service's notification channel; low importance means its notification makes no
 * sound.
 */
package syncservice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The channel of SyncForegroundService's notification ("sync_service_channel"). */
object SyncNotificationChannel {
    /**
     * Channels exist only from Android O.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(): NotificationChannel =
        NotificationChannel("sync_service_channel", "Drive sync", NotificationManager.IMPORTANCE_LOW)
}
