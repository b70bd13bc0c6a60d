/*
 * Runs Google Drive sync requests, delivered as start intents, one at a time while the service is
 * in the foreground. onStartCommand builds the sync notification, queues the intent, starts
 * processQueue if nothing is running and then calls startForeground. processQueue takes the oldest
 * intent and branches on its action: a full sync through SyncViewModel, a deleted-files sync that
 * looks up a folder id and then uploads the database through uploadDatabase, or a marker that only
 * frees the queue. The processing flag, intentQueue and the static DriveSyncManager.isSyncing flag
 * are shared across these steps. UI listeners get EventBus posts with true when a sync starts and
 * false in handleSyncCompletion, which also cancels notification 1001 and stops the service once
 * the queue is empty.
 */
package com.obrinex.ez.scanner.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import androidx.core.app.NotificationCompat
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.UpdatePdfEvent
import com.obrinex.ez.scanner.model.UpdateUiSyncMain
import com.obrinex.ez.scanner.model.UpdateUiSyncSync
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Tasks
import app.drive.sync.DriveSyncHolder
import app.drive.sync.DriveSyncManager
import app.drive.sync.FolderIdCompleteListener
import app.drive.sync.GetFolderIdTask
import app.drive.sync.SyncViewModel
import app.callback.EventFunction
import app.extension.launchIoWithScope
import com.obrinex.ez.scanner.R
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import syncservice.SyncNotificationChannel
import syncservice.SyncTimeTracker

class SyncForegroundService : Service() {
    /**
     * Returned from onBind; the binder class declares no members of its own.
     */
    val binder = SyncBinder()
    /**
     * Used only by uploadDatabase and filled from the last signed-in Google account; it stays null
     * while no account is signed in.
     */
    var driveHelper: DriveSyncManager? = null
    @JvmField
    var processing = false
    @JvmField
    val intentQueue = ArrayDeque<Intent>()
    /**
     * Main-thread scope whose SupervisorJob keeps one failed child from cancelling the others; the
     * EventFunction callbacks run on it, and onDestroy cancels it.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    companion object {
        const val syncState = 0
    }

    inner class SyncBinder : Binder()

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from Android O, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = SyncNotificationChannel.create()
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        }
        // Created here because Android calls onCreate before any onStartCommand, so processQueue
        // and uploadDatabase find the lateinit property set.
        syncViewModel = SyncViewModel()
        if (driveHelper == null) {
            val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(applicationContext)
            if (lastSignedInAccount != null) {
                // driveHelper is set here when an account was signed in at creation. Otherwise it
                // is set later by uploadDatabase once an account is signed in.
                driveHelper = DriveSyncManager(DriveSyncManager.createDriveService(applicationContext, lastSignedInAccount))
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // On M and above the first flag value is used; otherwise the null from takeIf makes the
        // elvis below pick the second value.
        val pendingIntentFlags = 201326592.takeIf {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        }

        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            pendingIntentFlags ?: 134217728
        )

        val builder = NotificationCompat.Builder(this, "sync_service_channel")
        builder.setContentTitle("PixScan")
        builder.setContentText(
            getApplicationContext().getString(R.string.synchronizing_with_google_drive)
        )
        builder.setSmallIcon(R.drawable.ic_notificaion_sync)
        builder.setPriority(-1)
        builder.setContentIntent(pendingIntent)

        val notification = builder.build()
        // A null intent queues nothing, but the service still enters the foreground below.
        intent?.let {
            synchronized(intentQueue) {
                intentQueue.addLast(it)
                Log.d("LAM", "onStartCommand:queue.size $processing -- $intentQueue")
                // While another request is running, the new intent only waits and is taken later
                // from the queue.
                if (!processing) {
                    processQueue(false)
                }
            }
        }
        Log.d("LAM","onStartCommand: $intentQueue")
        // Every start command reuses id 1001, so repeated starts update one notification, and
        // handleSyncCompletion cancels that same id.
        startForeground(1001, notification)
        return START_NOT_STICKY
    }

    fun processQueue(isSyncSingle : Boolean) {
        Log.d("LAM","processQueue: ")
        // Only one queued intent is handled at a time. In this class, processing is cleared only
        // by the queryFilesNotSync branch; a sync's end clears it in EventFunction's default case,
        // which then takes the next intent.
        if (processing || intentQueue.isEmpty()) return
        processing = true
        val nextIntent = intentQueue.removeFirst()
        Log.d("LAM","processQueue:size ${intentQueue.size}")
        when (nextIntent.action) {
            "syncFiles" -> {
                // Defaults to 0 when the caller sets no such extra.
                val queryFileNotSync = nextIntent.getIntExtra("queryFileNotSync", 0)
                val isMainThread = Looper.myLooper() == Looper.getMainLooper()
                Log.d("LAM", "processQueue checkMainThread: $isMainThread")
                val startTime = System.currentTimeMillis()
                val viewModel = syncViewModel
                val context = applicationContext
                // Built with the service and the start time, then passed as the last argument of
                // syncAllFiles.
                val onSyncFinished = SyncTimeTracker(this, startTime)
                Log.d("LAM", "syncFiles: All")
                // Mutable holder whose element starts as null; syncAllFiles receives the holder
                // rather than a value.
                val syncedFiles = Ref.ObjectRef<String?>()
                // An existing repository is reused; it is initialized only when it is missing.
                if (viewModel.driveRepository == null) {
                    Log.d("LAM", "syncFiles:driveServiceHelper NULL")
                    viewModel.initDriveService(context)
                }
                // Set before the work is launched, so a later syncSelectFile request sees a sync
                // in progress.
                DriveSyncManager.isSyncing = true
                Log.d("LAM", "syncFiles:queryFileNotSync $queryFileNotSync")
                EventBus.getDefault().post(UpdateUiSyncSync(true))
                EventBus.getDefault().post(UpdateUiSyncMain(true))
                // syncAllFiles runs through the view model's launchIoWithScope with the queued
                // extra and the isSyncSingle flag.
                viewModel.launchIoWithScope {
                    viewModel.syncAllFiles(syncedFiles, context, queryFileNotSync, isSyncSingle, onSyncFinished)
                }
            }

            "syncSelectFile" -> {
                val filesListString: List<Parcelable> =
                    nextIntent.getParcelableArrayListExtra<Parcelable>("LIST_FILE_SELECTED") ?: emptyList()
                val context = applicationContext
                filesListString.toMutableList()
                if (DriveSyncHolder.driveSyncManager == null) {
                    val account = GoogleSignIn.getLastSignedInAccount(context)
                    if (account != null) {
                        DriveSyncHolder.driveSyncManager =
                            DriveSyncManager(DriveSyncManager.createDriveService(context, account))
                    }
                }

                // Example: a full sync has set isSyncing and has not completed; this request,
                // already removed from the queue, is not put back, and the next queued intent is
                // tried. With an empty queue, processQueue returns and processing stays false.
                if (DriveSyncManager.isSyncing) {
                    processing = false
                    processQueue(isSyncSingle)
                    return
                }
                DriveSyncManager.isSyncing = true
                Log.d(
                    "LAM",
                    "syncSignleFile: "
                )
                EventBus.getDefault().post(UpdateUiSyncMain(true))
                EventBus.getDefault().post(UpdateUiSyncSync(true))
            }

            "syncDeleteFile" -> {
                Log.d("LAM", "onStartCommand: ACTION_SYNC_DELETE_FILE")
                val viewModel = syncViewModel
                val context = applicationContext
                // Passed to FolderIdCompleteListener, so the folder id it produces goes straight
                // into uploadDatabase.
                val onFolderIdReady = { folderId: String? -> uploadDatabase(folderId) }
                val deletedFiles = Ref.ObjectRef<Any?>()
                // Unlike the syncFiles branch, this one initializes the drive service every time.
                viewModel.initDriveService(context)
                DriveSyncManager.isSyncing = true
                Log.d("LAM", "syncDeleteFile: Starting sync for deleted files")
                EventBus.getDefault().post(UpdateUiSyncMain(true))
                EventBus.getDefault().post(UpdateUiSyncSync(true))
                val helper = viewModel.driveRepository
                if (helper != null) {
                    // GetFolderIdTask runs on the repository's executor, and the listener is
                    // called when that task completes, whether it succeeds or fails.
                    val task = Tasks.call(helper.executor, GetFolderIdTask(helper))
                    task.addOnCompleteListener(
                        FolderIdCompleteListener(context, onFolderIdReady, viewModel, deletedFiles)
                    )
                } else {
                    // No account: the sync ends as failed, as its end does, once startForeground has run
                    scope.launch { EventFunction(4, this@SyncForegroundService).invoke(false) }
                }
            }

            "queryFilesNotSync" -> {
                // This action does no sync work; it clears processing and moves to the next intent
                // while holding the queue lock.
                synchronized(intentQueue) {
                    Log.d("LAM", "processQueue: 33  endd")
                    processing = false
                    processQueue(false)
                }
            }
        }
    }

    /**
     * Ends a sync on every path: clears the static flag, removes the foreground notification and
     * posts false to both UI events plus a PDF refresh event. isSyncSingle is only logged.
     */
    fun handleSyncCompletion(isSyncSingle : Boolean) {
        DriveSyncManager.isSyncing = false
        val notification = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notification.cancel(1001)
        HawkHelper.setSync(true)
        EventBus.getDefault().post(UpdateUiSyncMain(false))
        EventBus.getDefault().post(UpdateUiSyncSync(false))
        EventBus.getDefault().post(UpdatePdfEvent())
        Log.d("LAM", "handleSyncCompletion Sync completed: $isSyncSingle")
        // A request still queued runs next in this service (EventFunction's default case), so the
        // service stops only once none waits.
        if (intentQueue.isNotEmpty()) return
        stopSelf()

    }

    /**
     * Receives the folder id found for the deleted-files sync; a null id reaches the upload below
     * as outputFile.
     */
    fun uploadDatabase(fileId: String?) {
        Log.d("LAM", "uploadDatabase: ")
        val outputFile = fileId
        Log.d("LAM", "uploadDatabase: 123 $outputFile")
        if (driveHelper == null) {
            val account = GoogleSignIn.getLastSignedInAccount(applicationContext)
            if (account != null) {
                driveHelper = DriveSyncManager(DriveSyncManager.createDriveService(applicationContext, account))
            }
        }
        // Fails fast when no Drive account is connected
        driveHelper!!

        Log.d(
            "LAM",
            "getPathDatabase: " + applicationContext.applicationInfo.dataDir + "/databases/pix_scan.db"
        )
        // The local database file is uploaded from the app's database directory under a fixed
        // name.
        val dbFile = applicationContext.getDatabasePath("pix_scan.db")
        // MIME type of an SQLite database file.
        val mimeType = "application/x-sqlite3"
        // Both upload outcomes end in EventFunction(4, ...) on the main scope, with true only when
        // the result reports success.
        syncViewModel.launchIoWithScope {
            try {
            driveHelper?.uploadDatabaseFile(
                dbFile, outputFile!!, mimeType
            ) { isUploaded ->
                if (isUploaded.isSuccess) {
                    scope.launch { EventFunction(4, this@SyncForegroundService).invoke(true) }
                } else {
                    scope.launch { EventFunction(4, this@SyncForegroundService).invoke(false) }
                }
            }
            } catch (e: Exception) {
                // No folder id (a failed sync) or a Drive error: nothing is uploaded and the sync ends as failed
                scope.launch { EventFunction(4, this@SyncForegroundService).invoke(false) }
            }
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var syncViewModel: SyncViewModel
}
