/*
 * Posts one scheduled reminder notification for the index passed in the work input, as long as the
 * user has not purchased. Index 1 needs the limited-offer flag in Hawk and index 3 needs the
 * free-trial flag. Tapping the notification opens NavigationControl with the index as an extra.
 */
package com.obrinex.ez.scanner.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import app.notification.NotificationContent
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.screens.navigation.NavigationControl
import com.obrinex.ez.scanner.utils.NotificationHelper
import com.obrinex.ez.scanner.utils.PageStorage
import com.orhanobut.hawk.Hawk

class NotificationWorker(
    context: Context, workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // A missing key, or a value that is not an Int, gives 0, and index 0 fails the work.
        val id = inputData.keyValueMap["index"] as? Int ?: 0
        if (id == 0) return Result.failure()
        val context = applicationContext

        val hasYourLimitedOffer = Hawk.get("isHasYourLimitedOffer", false)
        val hasYourFreeTrialWork = Hawk.get("isHasYourFreeTrialWork", false)
        val isPurchased = PageStorage.preference.getBoolean("IS_PURCHASE", false)

        // Once purchased, nothing is posted. Index 1 is posted only with isHasYourLimitedOffer,
        // index 3 only with isHasYourFreeTrialWork, and any other index whenever not purchased.
        // For example, id 3 with the flag false posts nothing but still returns success.
        if (!isPurchased && (id != 1 || hasYourLimitedOffer) && (id != 3 || hasYourFreeTrialWork)) {
            val intent: Intent = Intent(context, NavigationControl::class.java)
            // The new task replaces any running one, so the app starts fresh at NavigationControl.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("OpenFromNotificationSchedule", id)
            // The index is the request code, so each scheduled notification keeps its own
            // PendingIntent and extra; FLAG_UPDATE_CURRENT only updates a repeat of the same
            // index.
            val pendingIntent = PendingIntent.getActivity(
                context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notification =
                NotificationCompat.Builder(context, "notification_eco_PixScan").apply {
                    // Title and text are the first and second values of the pair from
                    // getNotificationContent, which is fetched once for each.
                    setContentTitle(
                        NotificationContent.getNotificationContent(
                            context, id
                        ).first
                    )
                    setContentText(
                        NotificationContent.getNotificationContent(
                            context, id
                        ).second
                    )
                    setSmallIcon(R.drawable.ic_notification)
                    setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    setAutoCancel(true)
                    setContentIntent(pendingIntent)
                }.build()

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created before notify, so the channel id used by the builder exists
            // on Android 8 and later.
            notificationManager.createNotificationChannel(NotificationHelper.createPixScanChannel())
            // The notification id is offset from the index, so index 2 posts as 101 and a repeat
            // of the same index replaces the earlier notification.
            notificationManager.notify(id + 99, notification)
        }
        // Success is returned on the skipped path too, so WorkManager does not retry it.
        return Result.success()
    }
}
