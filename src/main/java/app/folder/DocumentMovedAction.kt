/*
 * Runs after a document move. It logs, marks the PDFs as changed and leaves selection mode. It
 * starts a file sync only when auto-sync is allowed, and otherwise leaves the sync setting as it
 * is.
 */
package app.folder

import kotlinx.coroutines.CoroutineScope

import android.util.Log
import app.extension.startFileSync
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.folder.FolderActivity

class DocumentMovedAction(private val activity: FolderActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.e("ROBIN", "onDocumentMoved: ")
        activity.pdfUpdated = true
        activity.exitSelectionMode()
        if (HawkHelper.canAutoSync(activity)) {
            activity.startFileSync()
        }
    }
}
