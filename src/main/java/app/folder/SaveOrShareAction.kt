/*
 * Always logs when invoked. When saveOrShare is true, it then finishes the export through
 * handleExportResult, passing isSelectionMode as the success flag.
 */
package app.folder

import kotlinx.coroutines.CoroutineScope

import android.util.Log
import com.obrinex.ez.scanner.screens.folder.FolderActivity

class SaveOrShareAction(private val saveOrShare: Boolean, private val activity: FolderActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.e("ROBIN", "setupObservers: SAVE OR SHARE")
        if (saveOrShare) {
            activity.handleExportResult(activity.isSelectionMode)
        }
    }
}
