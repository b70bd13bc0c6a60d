/*
 * Passes the pages, DPI and activity to exportHelper.exportImages; this task posts no result of
 * its own.
 */
package app.result

import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.screens.result.ResultActivity

class ExportImagesTask(
    private val viewModel: ResultViewModel,
    private val activity: ResultActivity,
    private val pages: List<Page>,
    private val dpi: Float
) {
    fun run(){
        viewModel.exportHelper.exportImages(activity, pages, dpi)
    }
}
