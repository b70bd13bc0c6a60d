package app.start

import com.obrinex.ez.scanner.utils.DocumentFileUtils
import java.io.File

fun cleanPageAdd(viewModel: StartViewModel) {
        viewModel.pageRepository.pageDao.getPagesByAction(1).forEach { page ->
            DocumentFileUtils.deleteIfExists(File(page.originPath))  // Ensure deletion of original file
            DocumentFileUtils.deleteIfExists(File(page.resultPath))   // Ensure deletion of result file
        }
        // Files are deleted before the rows, because once the rows are gone no query would find
        // those paths.
        viewModel.pageRepository.pageDao.deleteAddedPages()
}
