/*
 * Fixes a captured image's orientation in place, copies it to a path without the "original_"
 * marker, writes a Page row for the pair and posts it to the view model's pageResult. invoke runs
 * synchronously, so the caller picks the thread, and postValue may be called from any thread.
 */
package app.callback

import android.util.Log
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.utils.BitmapUtils
import app.files.FileCopier
import java.io.File
import java.io.IOException

/**
 * Coroutine để xử lý và lưu trang ảnh
 */
class CreateImageCoroutine(
    private val path: String,
    private val document: Document,
    private val isPhoto: Boolean,
    private val viewModel: CameraViewModel,
    private val isNewPage: Boolean
) {
    operator fun invoke() {
        val originFile = File(path)
        originFile.parentFile?.let { parent ->
            if (parent.exists()) parent.mkdirs()
        }

        BitmapUtils.fixImageOrientationInPlace(originFile.path)

        // Every "original_" in the whole path is removed, so "/x/original_IMG_1.jpg" gives
        // "/x/IMG_1.jpg".
        val resultFile = File(path.replace("original_", ""))
        // A failed copy is only logged, and the page is still inserted with resultPath set to the
        // target file.
        try {
            FileCopier.copyFile(originFile, resultFile)
        } catch (e: IOException) {
            Log.e(TAG, "createImageCompletable: copy failed", e)
        }

        val page = Page()
        // From "/x/original_IMG_1.jpg" the name becomes "IMG_1".
        val startIndex = path.lastIndexOf("/") + 1
        val pageName = path
            .substring(startIndex)
            .replace("original_", "")
            .replace(".jpg", "")

        val timeStamp = System.currentTimeMillis()
        page.apply {
            originPath = path
            resultPath = resultFile.path
            name = pageName
            docId = document.id
            createTime = timeStamp
            updateTime = timeStamp
            // The page row is written before pageResult is posted, so observers receive a page
            // that is already stored.
            pageAction = if (isPhoto) 1 else 6
        }

        viewModel.pageRepo.insertPage(page)
        Log.e(TAG, "createImageCompletable: $page")
        viewModel.pageResult.postValue(Triple(page, isNewPage, false))
    }

    companion object {
        private const val TAG = "TAN"
    }
}
