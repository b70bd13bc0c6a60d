package app.drive.sync

import android.content.Context
import app.callback.EventFunction
import kotlin.jvm.internal.Ref

inline fun SyncViewModel.deleteFileSyncTask(
    context: Context,
    parentFolderServerId: Ref.ObjectRef<String?>,
    progressBar: EventFunction
) {
    val syncManager = driveRepository
    // The safe call means nothing runs when driveRepository is null. The download runs with
    // continueSync false, and DeleteFilesHandler receives the outcome.
    syncManager?.downloadDatabaseFile(
        context = context,
        parentFolderId = parentFolderServerId.element,
        continueSync = false,
        callback = DeleteFilesHandler(context, progressBar, this, parentFolderServerId)
    )
}
