/*
 * Passes the export outcome captured at construction to handleExportResult when invoked.
 */
package app.folder

import com.obrinex.ez.scanner.screens.folder.FolderActivity

class PdfExportedAction(private val activity: FolderActivity, private val exported: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.handleExportResult(exported)
    }
}
