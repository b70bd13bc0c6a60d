/*
 * Turns the Drive database download and upload steps into coroutine blocks. deleteFileSyncTask
 * asks driveRepository to fetch the database file with continueSync set to false and passes a
 * DeleteFilesHandler as the completion callback. The outer class wraps that function, and the
 * nested class wraps deleteLocalFileTask, each as a suspend lambda taking a CoroutineScope. The
 * folder id travels in a Ref.ObjectRef, a single mutable holder that every receiver shares.
 */
package app.drive.sync

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Does nothing when driveRepository is null because of the safe call; otherwise it runs on
 * whatever thread invokes it.
 */
inline fun SyncViewModel.deleteFileSyncTask(
    context: Context,
    parentFolderServerId: Ref.ObjectRef<String?>,
    noinline progressBar: (String?) -> Unit
) {
    val syncManager = driveRepository
    // parentFolderId reads the ref's current element at call time. The ref object itself also goes
    // to DeleteFilesHandler, together with this view model and progressBar.
    syncManager?.downloadDatabaseFile(
        context = context,
        parentFolderId = parentFolderServerId.element,
        continueSync = false,
        callback = DeleteFilesHandler(context, progressBar, this, parentFolderServerId)
    )
}

/** The block FolderIdCompleteListener launches on the IO scope: deleteFileSyncTask. */
class DeleteFileSyncTask(
    private val viewModel: SyncViewModel,
    private val context: Context,
    private val parentFolderServerId: Ref.ObjectRef<String?>,
    private val progressBar: (String?) -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope argument and only forwards to deleteFileSyncTask with the values captured
     * in the constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.deleteFileSyncTask(context, parentFolderServerId, progressBar)

    /** The block SyncDeleteListener launches on the IO scope: deleteLocalFileTask. */
    class DeleteLocalFileTask(
        private val viewModel: SyncViewModel,
        private val localFileActions: File,
        private val parentFolderServerId: Ref.ObjectRef<String?>,
        private val progressBar: (String?) -> Unit,
        completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        // Has the same shape as the outer block, forwarding the captured File, ref and progressBar
        // to deleteLocalFileTask.
        override suspend fun invoke(scope: CoroutineScope) =
            viewModel.deleteLocalFileTask(localFileActions, parentFolderServerId, progressBar)
    }
}
