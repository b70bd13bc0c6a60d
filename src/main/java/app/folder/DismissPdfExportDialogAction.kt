package app.folder

import com.obrinex.ez.scanner.screens.folder.FolderActivity

/**
 * Closes the PDF export dialog held by shareDialog; nothing else in the screen changes.
 */
class DismissPdfExportDialogAction(private val activity: FolderActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        with(activity.shareDialog) { dismiss() }
    }
}
