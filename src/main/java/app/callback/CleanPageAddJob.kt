/*
 * Deletes the origin and result image files of each page whose action is 1, then calls
 * deleteAddedPages, so files go while their paths are still readable.
 */
package app.callback

import com.obrinex.ez.scanner.utils.DocumentFileUtils
import java.io.File

class CleanPageAddJob(
    private val viewModel: CameraViewModel
) : Runnable {
    override fun run() {
        val pageRepo = viewModel.pageRepo

        pageRepo.pageDao.getPagesByAction(1).forEach { page ->
            File(page.originPath).let(DocumentFileUtils::deleteIfExists)
            File(page.resultPath).let(DocumentFileUtils::deleteIfExists)
        }

        pageRepo.pageDao.deleteAddedPages()
    }
}
