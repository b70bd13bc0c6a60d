package app.folder

import android.util.Log
import com.obrinex.ez.scanner.screens.folder.FolderActivity

class SaveOrShareAction(private val saveOrShare: Boolean, private val activity: FolderActivity) {
    fun execute() {
        Log.e("ROBIN", "setupObservers: SAVE OR SHARE")
        if (saveOrShare) {
            // isSelectionMode is passed as the saved flag, so outside selection mode the failure
            // path runs.
            activity.handleExportResult(activity.isSelectionMode)
        }
    }
}
