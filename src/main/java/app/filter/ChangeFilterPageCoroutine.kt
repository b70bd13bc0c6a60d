package app.filter

import android.graphics.Bitmap
import android.graphics.Matrix
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.utils.AppUtils
import com.obrinex.ez.scanner.utils.BitmapUtils
import image.filter.ImageFilter
import me.pqpo.smartcropperlib.SmartCropper
import java.io.FileOutputStream

/**
 * Filters one page as the filter screen shows it: the original, cropped by its crop points,
 * filtered and turned by its rotation, is written over its result file, whose path is then posted.
 */
class ChangeFilterPageCoroutine(
    private val page: Page,
    private val action: Int,
    private val filter: ImageFilter,
    private val viewModel: FilterViewModel
) {
    operator fun invoke() {
        val original = BitmapUtils.loadBitmapWithRotation(page.originPath) ?: return
        val cropped = if (page.cropPoint.isEmpty()) original
        else SmartCropper.crop(original, AppUtils.parsePointArray(page.cropPoint))
        val filtered = filter.applyFilter(cropped)
        val matrix = Matrix().apply { setRotate(page.rotate.toFloat()) }
        FileOutputStream(page.resultPath).use {
            Bitmap.createBitmap(filtered, 0, 0, filtered.width, filtered.height, matrix, true)
                .compress(Bitmap.CompressFormat.JPEG, 85, it)
        }
        viewModel.messageLive.postValue(page.resultPath)
    }
}
