/*
 * Corrects the image file's orientation in place, then posts a page pointing at it to pageResult
 * with both flags false; postValue allows a background thread, and any failure posts nothing.
 */
package app.callback

import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.utils.BitmapUtils
import java.io.File

class AddIdCardImageToCache(
    private val viewModel: CameraViewModel,
    private val path: String
) : Runnable {

    override fun run() {
        runCatching {
            BitmapUtils.fixImageOrientationInPlace(File(path).path)

            val page = Page()
            page.originPath = path

            viewModel.pageResult.postValue(Triple(page, false, false))
        }
    }
}
