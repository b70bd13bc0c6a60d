/*
 * Starts SyncForegroundService with an action string, either to sync deletions or to sync files,
 * choosing the start call by Android version. The file sync path first resets
 * DriveSyncHolder.count to zero.
 */
package app.extension

import android.content.Intent
import android.os.Build
import android.util.Log
import app.base.BaseBindingActivity
import app.drive.sync.DriveSyncHolder
import com.obrinex.ez.scanner.service.SyncForegroundService

fun startDeleteSync(activity: BaseBindingActivity<*>) {
    val serviceIntent = Intent(activity, SyncForegroundService::class.java)
    serviceIntent.action = "syncDeleteFile"
    // From Android O on, startForegroundService obliges the service to call startForeground soon
    // after it starts.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        activity.startForegroundService(serviceIntent)
    } else {
        activity.startService(serviceIntent)
    }
}

fun BaseBindingActivity<*>.startFileSync() {
    DriveSyncHolder.count = 0
    Log.d("DEV", "syncFiles: ")
    val serviceIntent = Intent(this, SyncForegroundService::class.java)
    serviceIntent.putExtra("queryFileNotSync", 0)
    serviceIntent.action = "syncFiles"
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(serviceIntent)
    } else {
        this.startService(serviceIntent)
    }
}
