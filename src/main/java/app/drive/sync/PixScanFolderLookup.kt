/*
 * Looks up a non-trashed Drive folder named PixScan. Its id, or null when none exists, goes to a
 * SyncFilesCallback built from the constructor's values, and any error from the query goes to that
 * callback as a failed Result.
 */
package app.drive.sync

import android.content.Context
import app.drive.callback.UploadCallback
import kotlin.jvm.internal.Ref

class PixScanFolderLookup(
    private val viewModel: SyncViewModel,
    private val folderIdRef: Ref.ObjectRef<String?>,
    private val context: Context,
    private val retryCount: Int,
    private val forceSync: Boolean,
    private val syncCallback: UploadCallback
) {
    fun run() {
        // With no repository the method returns without calling the handler, so the caller gets no
        // outcome.
        val repo = viewModel.driveRepository ?: return
        val handler = SyncFilesCallback(folderIdRef, viewModel, context, retryCount, forceSync, syncCallback)
        try {
            val fileList = repo.drive.files().list()
                .setQ("mimeType='application/vnd.google-apps.folder' and name='PixScan' and trashed=false")
                .setSpaces("drive")
                .setFields("files(id, name, createdTime, modifiedTime)")
                .execute()
                .files
            val result: String? = fileList?.let {
                // When several folders match, the first one in the returned list is used.
                if (it.isNotEmpty()) it[0].id else null
            }
            handler(Result.success(result))
        } catch (e: Exception) {
            handler(Result.failure<String?>(e))
        }
    }
}
