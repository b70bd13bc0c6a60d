package syncservice

import android.util.Log
import app.drive.callback.UploadCallback
import com.obrinex.ez.scanner.service.SyncForegroundService

/**
 * The end of a file sync in SyncForegroundService: logs how long it took, then uploads the
 * database into the Drive folder the sync used.
 */
class SyncTimeTracker(private val service: SyncForegroundService, private val startTime: Long) : UploadCallback {
    override fun j(success: Boolean, folderId: Any?) {
        Log.d("LAM", "syncFiles: done $success in ${System.currentTimeMillis() - startTime} ms")
        service.uploadDatabase(folderId as String?)
    }
}
