package app.drive.sync

import java.io.File
import kotlin.jvm.internal.Ref

fun SyncViewModel.deleteLocalFileTask(
    localFileActions: File,
    parentFolderServerId: Ref.ObjectRef<String?>,
    progressBar: (String?) -> Unit
) {
    // Throws NullPointerException if driveRepository or parentFolderServerId.element is null.
    // mimeType is passed as null. Once uploaded, the folder id goes on to progressBar.
    driveRepository!!.uploadDatabaseFile(
        localFileActions,
        parentFolderServerId.element!!, null
    ) { progressBar(parentFolderServerId.element) }
}
