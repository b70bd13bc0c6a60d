package app.folder

import com.obrinex.ez.scanner.screens.folder.FolderActivity

/**
 * Closes the PDF export dialog held by folderTools; nothing else in the screen changes.
 */
class DismissPdfExportDialogAction(private val activity: FolderActivity) {
    fun execute() {
        with(activity.folderTools) { dismiss() }
    }
}
