/*
 * Rebuilds result images for edited pages whose saved copy no longer matches its database row,
 * working from each page's original file. Saved pages are matched by id against rows with action
 * 2. For each page whose updateTime differs, the original is cropped, filtered and rotated, then
 * written to resultPath. The row is then reset to action 0 from the saved copy, the page is
 * dropped from the saved list, and the remaining list is written back to preferences as JSON.
 */
package app.start

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import androidx.core.content.edit
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.screens.start.StartActivity
import com.obrinex.ez.scanner.utils.AppUtils
import com.obrinex.ez.scanner.utils.BitmapUtils
import com.obrinex.ez.scanner.utils.PageStorage
import com.google.gson.Gson
import me.pqpo.smartcropperlib.SmartCropper
import org.wysaid.nativePort.CGENativeLibrary
import java.io.FileOutputStream

fun StartActivity.checkPageEdit(viewModel: StartViewModel) {
    // A mutable copy, so that handled pages can be removed before the list is saved back.
    val savedPages = PageStorage.loadPages(this).toMutableList()
    // Indexed by id so each saved page finds its row in one lookup; if ids repeat, the last row
    // wins.
    val allDatabasePages = viewModel.pageRepository.pageDao.getPagesByAction(2).associateBy { it.id }

    // Collect the edited pages; each one is reverted (when possible) and reset in the database
    val successPages = mutableListOf<Page>()

    savedPages.forEach { page ->
        val dbPage = allDatabasePages[page.id]
        // A page is handled only if its row exists, still has action 2 and has a different
        // updateTime; e.g. saved 5 against row 7 qualifies, while equal values skip the page and
        // keep it in the list.
        if (dbPage != null && (dbPage.updateTime != page.updateTime) && dbPage.pageAction == 2) {
            // Any exception thrown while rendering is caught and dropped, so the row is still
            // reset and the page still removed even when no image was written.
            runCatching {
                val bitmap = BitmapUtils.loadBitmapWithRotation(page.originPath)


                if (bitmap != null && !bitmap.isRecycled) {
                    // An empty cropPoint keeps the whole image; otherwise the stored points are
                    // parsed and passed to the cropper.
                    var cropedBitmap = if(page.cropPoint.isEmpty()) {
                        bitmap
                    } else {
                        SmartCropper.crop(bitmap, AppUtils.parsePointArray(page.cropPoint))
                    }
                    // If cropping yields null, the source is freed and only this block is left;
                    // the database update below still runs.
                    cropedBitmap = cropedBitmap ?: run {
                        bitmap.recycle()
                        return@runCatching
                    }
                    // Filter codes 1 to 7 each pick a renderer; any other value, or a renderer
                    // returning null, keeps the cropped bitmap as the result.
                    val resultBitmap = when (page.filter) {
                        1 -> SmartCropper.getBlackAndWhiteFilter(cropedBitmap)
                        2 -> SmartCropper.getGreyScaleFilter(cropedBitmap)
                        3 -> SmartCropper.getMagicColorFilter(cropedBitmap)
                        4 -> {
                            val config = "@adjust shadowhighlight -200 0 @style sketch 0.95 @adjust hsv 1 -1 1 -1 -1 1 @adjust saturation 10 @adjust level 0.7 0.9 2"
                            CGENativeLibrary.filterImage_MultipleEffects(cropedBitmap, config, 1.0f)
                        }
                        5 -> {
                            val contrast = "@curve R(16, 0)(60, 45)(124, 124)(214, 255)" +
                                    "G(18, 2)(91, 81)(156, 169)(213, 255)" +
                                    "B(16, 0)(85, 74)(158, 171)(211, 255)"
                            val brightness = "@curve R(17, 0)(144, 150)(214, 255)" +
                                    "G(16, 0)(61, 47)(160, 172)(215, 255)" +
                                    "B(21, 2)(131, 135)(213, 255)"
                            val combinedConfig = "$contrast $brightness"
                            CGENativeLibrary.filterImage_MultipleEffects(cropedBitmap, combinedConfig, 1.0f)
                        }
                        6 -> {
                            val config = "@adjust contrast 2 @adjust saturation 0 @adjust sharpen 4"
                            CGENativeLibrary.filterImage_MultipleEffects(cropedBitmap, config, 1.0f)
                        }
                        7 -> SmartCropper.getBlackAndWhiteFilter2(cropedBitmap)
                        else -> cropedBitmap  // Default case if filter is unknown
                    } ?: cropedBitmap

                    try {
                        // The file at resultPath is overwritten, and use closes the stream even if
                        // encoding throws.
                        FileOutputStream(page.resultPath).use { outputStream ->
                            val matrix = Matrix().apply { setRotate(page.rotate.toFloat()) }
                            // Rotation by page.rotate degrees is applied as a matrix while
                            // copying, with filtering on; e.g. 90 turns a 1000x1500 image into
                            // 1500x1000.
                            val rotateBitmap = Bitmap.createBitmap(
                                resultBitmap, 0, 0, resultBitmap.width, resultBitmap.height, matrix, true
                            )
                            // Encoded as JPEG at quality 80 whatever the source format was.
                            rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                            rotateBitmap.recycle()
                        }
                    } finally {
                        // The filter output is recycled on its own only when it is a new bitmap
                        // rather than the cropped one passed through.
                        if (resultBitmap != cropedBitmap) {
                            resultBitmap.recycle()
                        }
                        cropedBitmap.recycle()
                        bitmap.recycle()
                    }

                    Log.e("ZOLA", "revertFile: ${page.name}")
                }
            }
            // The saved copy, not the database row, is written back with action 0.
            viewModel.pageRepository.updatePage(page.copy(pageAction = 0))
            successPages.add(page)
        }
    }

    // Remove the handled pages from the original list
    savedPages.removeAll(successPages)

    // Save the updated list (excluding handled pages) back to SharedPreferences

    getSharedPreferences("PixScanPrefs", Context.MODE_PRIVATE).edit {
        // Only pages not handled above remain, serialized with Gson under the LIST_PAGE_EDIT key.
        putString("LIST_PAGE_EDIT", Gson().toJson(savedPages))
    }
}
