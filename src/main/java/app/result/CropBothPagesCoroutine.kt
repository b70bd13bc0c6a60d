/*
 * Re-crops a batch of pages from their original images and reports overall success through
 * viewModel.exportResult. For each page, SmartCropper detects the corners and crops, and the
 * filter named by page.filter is applied. The image is rotated by page.rotate, saved as a JPEG to
 * resultPath, and the corners are stored as JSON on the page. Pages go in list order, and any
 * thrown error posts false.
 */
package app.result

import android.graphics.Bitmap
import android.graphics.Matrix
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.utils.BitmapUtils
import com.google.gson.Gson
import java.io.FileOutputStream
import me.pqpo.smartcropperlib.SmartCropper
import org.wysaid.nativePort.CGENativeLibrary

class CropBothPagesCoroutine(
    @JvmField
    val pages: List<Page>,
    @JvmField
    val viewModel: ResultViewModel
) {
    fun run() {
        // An empty page list skips the loop and posts true.
        val result = viewModel.exportResult
        try {
            val it = pages.iterator()
            while (it.hasNext()) {
                val page = it.next()
                // Each page starts from originPath, so crops or filters already in resultPath are
                // not stacked.
                val inputBitmap = BitmapUtils.loadBitmapWithRotation(page.originPath)
                val points = SmartCropper.scan(inputBitmap)
                val crop = SmartCropper.crop(inputBitmap, points)
                // A failed crop stops the whole run and posts false. Pages handled before
                // it stay written and updated.
                if (crop == null) {
                    inputBitmap.recycle()
                    result.postValue(false)
                    return
                }
                var newBitmap: Bitmap = crop
                // Filter 0 keeps the crop. Codes 1 to 7 pick a SmartCropper filter or a
                // CGENativeLibrary effect chain, and any other code keeps the crop.
                if (page.filter != 0) {
                    // a filter that yields no bitmap falls back to the plain crop
                    newBitmap = when (page.filter) {
                        1 -> SmartCropper.getBlackAndWhiteFilter(newBitmap)
                        2 -> SmartCropper.getGreyScaleFilter(newBitmap)
                        3 -> SmartCropper.getMagicColorFilter(newBitmap)
                        4 -> {
                            CGENativeLibrary.filterImage_MultipleEffects(
                                newBitmap,
                                "@adjust shadowhighlight -200 0 @style sketch 0.95 @adjust hsv 1 -1 1 -1 -1 1 @adjust saturation 10 @adjust level 0.7 0.9 2", 1.0f
                            )
                        }

                        5 -> {
                            CGENativeLibrary.filterImage_MultipleEffects(
                                newBitmap,
                                "@curve R(16, 0)(60, 45)(124, 124)(214, 255)G(18, 2)(91, 81)(156, 169)(213, 255)B(16, 0)(85, 74)(158, 171)(211, 255) @curve R(17, 0)(144, 150)(214, 255)G(16, 0)(61, 47)(160, 172)(215, 255)B(21, 2)(131, 135)(213, 255)", 1.0f
                            )
                        }

                        6 -> {
                            CGENativeLibrary.filterImage_MultipleEffects(
                                newBitmap,
                                "@adjust contrast 2 @adjust saturation 0 @adjust sharpen 4", 1.0f
                            )
                        }

                        7 -> {
                            SmartCropper.getBlackAndWhiteFilter2(newBitmap)
                        }

                        else -> newBitmap
                    } ?: crop
                }
                // Rotation by page.rotate degrees goes only into the saved copy; 90 gives a
                // quarter turn. The JPEG is written at quality 80, and use closes the stream.
                FileOutputStream(page.resultPath).use { fileOutputStream ->
                    val matrix = Matrix()
                    matrix.setRotate(page.rotate.toFloat())
                    val createBitmap =
                        Bitmap.createBitmap(
                            newBitmap,
                            0,
                            0,
                            newBitmap.width,
                            newBitmap.height,
                            matrix,
                            true
                        )
                    createBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)
                    createBitmap.recycle()
                }
                // A filter result separate from crop is freed here, and crop and the input are
                // freed next, so newBitmap must not be used after these lines.
                newBitmap.takeIf { it != crop }?.recycle()
                inputBitmap.recycle()
                crop.recycle()
                // Only cropPoint changes in the stored page, set to the JSON of the detected
                // corners; the other fields keep the values passed in.
                viewModel.pageRepository.updatePage(
                    page.copy(
                        cropPoint = Gson().toJson(points),
                    )
                )
            }
            result.postValue(true)
        } catch (error: Throwable) {
            result.postValue(false)
            error.printStackTrace()
        }
    }
}
