/*
 * Reconciles the stored page list with database pages of action 2. Each stored page whose database
 * row has a different updateTime gets its result file rebuilt from the original image by replaying
 * its crop, filter and rotation, has its row reset to action 0, and is then dropped from the list.
 * The remaining list is saved back as JSON under LIST_PAGE_EDIT.
 */
package app.callback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import androidx.core.content.edit
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.utils.AppUtils
import com.obrinex.ez.scanner.utils.BitmapUtils
import com.obrinex.ez.scanner.utils.PageStorage
import com.google.gson.Gson
import me.pqpo.smartcropperlib.SmartCropper
import org.wysaid.nativePort.CGENativeLibrary
import java.io.FileOutputStream

class CheckPageEditJob(
    private val context: Context,
    private val viewModel: CameraViewModel
) : Runnable {
    override fun run() {
        val pages = PageStorage.loadPages(context).toMutableList()
        // Keyed by id so each stored page finds its database row directly; if ids repeat, the last
        // row wins.
        val editedPages = viewModel.pageRepo.pageDao.getPagesByAction(2).associateBy { it.id }

        // Pages whose edited file was reverted
        val pagesToRevert = mutableListOf<Page>()

        pages.forEach { page ->
            val editedPage = editedPages[page.id]
            // Pages with no matching row, or with the same updateTime, stay in the list unchanged.
            if (editedPage != null && editedPage.updateTime != page.updateTime) {
                if (editedPage.pageAction == 2) { //if true -> revert editedFile
                    runCatching {
                        // A missing or recycled original ends the rebuild early, but the row reset
                        // and list removal below still happen.
                        val origin = BitmapUtils.loadBitmapWithRotation(page.originPath) ?: return@runCatching
                        if (origin.isRecycled) return@runCatching

                        val filterId = page.filter
                        val outPath = page.resultPath

                        // crop only if cropPoint not empty
                        var cropped = if (page.cropPoint.isNotEmpty()) {
                            // Crop points are parsed from the stored string; a null crop result
                            // frees origin and abandons the rebuild.
                            SmartCropper.crop(origin, AppUtils.parsePointArray(page.cropPoint)) ?: run { origin.recycle(); return@runCatching }
                        } else origin

                        // Filter ids 1 to 7 pick a SmartCropper or CGE effect; any other id,
                        // including 0, keeps the cropped bitmap.
                        var filtered: Bitmap? = when (filterId) {
                            1 -> SmartCropper.getBlackAndWhiteFilter(cropped)
                            2 -> SmartCropper.getGreyScaleFilter(cropped)
                            3 -> SmartCropper.getMagicColorFilter(cropped)
                            4 -> CGENativeLibrary.filterImage_MultipleEffects(
                                cropped,
                                "@adjust shadowhighlight -200 0 @style sketch 0.95 @adjust hsv 1 -1 1 -1 -1 1 @adjust saturation 10 @adjust level 0.7 0.9 2", 1.0f
                            )
                            5 -> CGENativeLibrary.filterImage_MultipleEffects(
                                cropped,
                                "@curve R(16, 0)(60, 45)(124, 124)(214, 255)G(18, 2)(91, 81)(156, 169)(213, 255)B(16, 0)(85, 74)(158, 171)(211, 255) @curve R(17, 0)(144, 150)(214, 255)G(16, 0)(61, 47)(160, 172)(215, 255)B(21, 2)(131, 135)(213, 255)", 1.0f
                            )
                            6 -> CGENativeLibrary.filterImage_MultipleEffects(
                                cropped,
                                "@adjust contrast 2 @adjust saturation 0 @adjust sharpen 4", 1.0f
                            )
                            7 -> SmartCropper.getBlackAndWhiteFilter2(cropped)
                            else -> cropped
                        }

                        // A filter that returns null falls back to the unfiltered crop.
                        if (filtered == null) {
                            filtered = cropped
                        }

                        // bitmaps are recycled whether or not writing the file succeeded
                        try {
                            FileOutputStream(outPath).use { out ->
                                val matrix = Matrix().apply { setRotate(page.rotate.toFloat()) }
                                // Rotation is applied last, by page.rotate degrees; for example 90
                                // turns a 1000x1500 crop into 1500x1000 before it is encoded as
                                // JPEG at quality 80.
                                val rotated = Bitmap.createBitmap(
                                    filtered,
                                    0,
                                    0,
                                    filtered.width,
                                    filtered.height,
                                    matrix,
                                    true
                                )
                                rotated.compress(Bitmap.CompressFormat.JPEG, 80, out)
                                rotated.recycle()
                            }
                        } finally {
                            // The filter may have returned cropped itself, so filtered is recycled
                            // only when it is a separate bitmap.
                            if (filtered != cropped) filtered.recycle()
                            cropped.recycle()
                            origin.recycle()
                        }
                        Log.e("DEV", "revertFile: ${page.name}")
                    }

                    // The row is reset to action 0 even when the rebuild above failed or returned
                    // early.
                    viewModel.pageRepo.updatePage(
                        page.copy(pageAction = 0)
                    )


                    pagesToRevert.add(page)
                }
            }
        }

        pages.removeAll(pagesToRevert)

        // The whole remaining list overwrites LIST_PAGE_EDIT; edit applies the change
        // asynchronously by default.
        val prefs = context.getSharedPreferences("PixScanPrefs", Context.MODE_PRIVATE)
        prefs.edit { putString("LIST_PAGE_EDIT", Gson().toJson(pages)) }
    }
}
