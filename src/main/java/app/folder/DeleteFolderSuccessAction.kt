/*
 * Runs after a folder delete succeeds. It marks the PDFs as changed, shows a toast and sets
 * RESULT_OK. It then either starts a delete sync or turns sync off, and closes the screen.
 */
package app.folder

import android.app.Activity
import app.extension.startDeleteSync
import app.resources.R
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.folder.FolderActivity

class DeleteFolderSuccessAction(private val activity: FolderActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.pdfUpdated = true
        val string = activity.getString(R.StringRes.folder_delete_success)
        activity.showToast(string)
        activity.setResult(Activity.RESULT_OK)
        if (HawkHelper.canAutoSync(activity)) {
            startDeleteSync(activity)
        } else {
            HawkHelper.setSync(false)
        }
        // finish() comes last so that the result set above is delivered when the screen closes.
        activity.finish()
    }
}
