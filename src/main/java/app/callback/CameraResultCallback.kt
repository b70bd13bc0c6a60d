/*
 * Schedules notifications after a permission result, but only if notifications can really be shown
 * now; the enabled state is recomputed per Android version instead of read from result.
 */
package app.callback

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import app.notification.NotificationScheduler
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.utils.NotificationPermissionUtils

class CameraResultCallback(private val activity: CameraActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        val enabled = when {
            // From Android 13 the runtime notification permission decides.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                NotificationPermissionUtils.checkNotificationPermission(activity) == PackageManager.PERMISSION_GRANTED
            }
            // From Android 7.0 the user's notification switch decides; older versions have no such
            // check, so true is assumed.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                val notificationManager =
                    activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.areNotificationsEnabled()
            }
            else -> true
        }

        if (enabled) {
            NotificationScheduler.scheduleNotifications(activity)
        }
    }
}
