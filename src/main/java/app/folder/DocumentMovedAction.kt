package app.folder

import android.util.Log
import app.extension.startFileSync
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.folder.FolderActivity

class DocumentMovedAction(private val activity: FolderActivity) {
    fun execute() {
        Log.e("ROBIN", "onDocumentMoved: ")
        activity.pdfUpdated = true
        // Leaves selection mode before syncing. Unlike delete, the sync flag is left unchanged
        // without auto-sync.
        activity.exitSelectionMode()
        if (HawkHelper.canAutoSync(activity)) {
            startFileSync(activity)
        }
    }
}
