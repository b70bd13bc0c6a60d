/*
 * Starts a full file sync in the foreground service and reports once when it ends. startSync
 * registers this object on the default EventBus before launching the service with the "syncFiles"
 * action. onSyncFinished ignores events while progress is still showing, then unregisters and
 * reports the finish to the listener.
 */
package com.obrinex.ez.scanner.screens.sync

import android.app.Application
import android.content.Intent
import androidx.core.content.ContextCompat
import com.obrinex.ez.scanner.model.GoogleDriveFileHolder
import com.obrinex.ez.scanner.model.UpdateUiSyncSync
import com.obrinex.ez.scanner.service.SyncForegroundService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * A full Drive sync started from the sync screen: the file sync of SyncForegroundService. The
 * listener hears of it once the service has finished (it then posts UpdateUiSyncSync(false)).
 */
class DriveSyncService(
    private val application: Application,
    val pendingFiles: ArrayList<GoogleDriveFileHolder>,
    val uploadedFiles: ArrayList<File>,
    val failedFiles: ArrayList<GoogleDriveFileHolder>
) {
    private var syncListener: SyncListener? = null

    fun setSyncListener(listener: SyncListener) {
        syncListener = listener
    }

    /**
     * Registering before starting the service means a finishing event posted soon after the start
     * still reaches this object.
     */
    fun startSync() {
        EventBus.getDefault().register(this)
        val intent = Intent(application, SyncForegroundService::class.java)
            .setAction("syncFiles")
            .putExtra("queryFileNotSync", 0)
        ContextCompat.startForegroundService(application, intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncFinished(event: UpdateUiSyncSync) {
        // Events with the progress flag on are skipped, so the subscription stays until the
        // service posts one with it off.
        if (event.isShowProgress) return
        EventBus.getDefault().unregister(this)
        // The finish is reported as 1 of 1 with no file name, and the subscription is dropped even
        // when no listener was set.
        syncListener?.onSyncUpdate(1, 1, null)
    }
}
