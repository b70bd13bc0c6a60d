/*
 * Runs after documents are deleted from the folder screen. It marks the PDFs as changed and shows
 * the create-file prompt if the list is now empty. It then syncs or turns sync off, shows a short
 * toast and leaves selection mode.
 */
package app.folder

import kotlinx.coroutines.CoroutineScope

import android.view.View
import android.widget.Toast
import app.binding.FileBrowserBinding
import app.extension.startDeleteSync
import app.resources.R
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.folder.FolderActivity

class DeletedToastAction(private val activity: FolderActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.pdfUpdated = true
        val documents = activity.documents
        // A null list leaves the prompt as it is; only a non-null empty list shows it.
        if (documents != null && documents.isEmpty()) {
            (activity.binding as FileBrowserBinding).layoutCreateNewFile.visibility = View.VISIBLE
        }
        if (HawkHelper.canAutoSync(activity)) {
            startDeleteSync(activity)
        } else {
            HawkHelper.setSync(false)
        }
        Toast.makeText(
            activity,
            activity.getString(R.StringRes.deleted),
            Toast.LENGTH_SHORT
        ).show()
        // exitSelectionMode returns at once unless isLoading is set, so this only resets the list
        // while selection mode is on.
        activity.exitSelectionMode()
    }
}
