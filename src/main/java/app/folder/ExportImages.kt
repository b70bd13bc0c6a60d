/*
 * Forwards page image export at the given resize factor to appPreferences.
 */
package app.folder

import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.screens.folder.FolderActivity

internal fun exportImages(
    viewModel: MainPresenter,
    activity: FolderActivity,
    pages: List<Page>,
    resize: Float
) {
    viewModel.appPreferences.exportImages(activity, pages, resize)
}
