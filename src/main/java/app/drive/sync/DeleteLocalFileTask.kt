package app.drive.sync

import app.callback.EventFunction
import app.callback.NavigationActionHandler
import java.io.File
import kotlin.jvm.internal.Ref

fun SyncViewModel.deleteLocalFileTask(
    localFileActions: File,
    parentFolderServerId: Ref.ObjectRef<String?>,
    progressBar: EventFunction
) {
    // Throws NullPointerException if driveRepository or parentFolderServerId.element is null.
    // mimeType is passed as null.
    driveRepository!!.uploadDatabaseFile(
        localFileActions,
        parentFolderServerId.element!!, null,
        NavigationActionHandler(4, progressBar)
    )
}
