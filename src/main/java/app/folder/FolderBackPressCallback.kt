/*
 * Handles back presses on the folder screen. While isLoading is set, back only leaves selection
 * mode. Otherwise it sets RESULT_OK if the PDFs changed and closes the screen.
 */
package app.folder

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import com.obrinex.ez.scanner.screens.folder.FolderActivity

class FolderBackPressCallback(private val activity: FolderActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.isLoading) {
            activity.exitSelectionMode()
            return
        }
        if (activity.pdfUpdated) {
            activity.setResult(Activity.RESULT_OK)
        }
        activity.finish()
    }
}
