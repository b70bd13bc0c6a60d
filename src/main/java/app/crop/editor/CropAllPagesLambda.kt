/*
 * For each page fragment, works out an output path and makes sure the page's folder exists. Unless
 * the action is 8, it then loads the source bitmap with its rotation, crops it with points built
 * by the view model, applies the fragment's rotation and writes a JPEG at quality 75. After each
 * crop, the crop points are saved as JSON and the rotation on the matching page row. When the loop
 * ends, the path is posted to viewModel.error. Any throwable stops the remaining pages, and then
 * nothing is posted.
 */
package app.crop.editor

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import com.obrinex.ez.scanner.utils.BitmapUtils
import com.google.gson.Gson
import drarotra.DraroTraPageFragment
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import me.pqpo.smartcropperlib.SmartCropper

/**
 * Crops each page's source image to a JPEG at path.element; the caller sees the last path
 * through path.
 */
internal class CropAllPagesLambda(private val action: Int, private val fragments: List<DraroTraPageFragment>, private val viewModel: DraroTraViewModel, private val path: Ref.ObjectRef<String>, private val recognizeText: Boolean) {
    suspend fun invoke() {
        try {
            Log.d("LAM", "cropAllPage:action $action")
            for (pagesFragment in fragments) {
                // A null page throws here, and the outer catch stops the whole loop.
                val page = pagesFragment.page!!
                val originalFile = File(page.originPath)
                val originalDir = originalFile.parent
                // The name is split on underscores and the second piece is kept. For example,
                // "scan_42.jpg" gives "42.jpg", so the path becomes dir/42.jpg.
                val fileExtension = originalFile.name.split("_").getOrNull(1) ?: ""

                path.element = "$originalDir/$fileExtension"
                // With recognizeText set, the crop overwrites the original file.
                if (recognizeText) path.element = pagesFragment.page!!.originPath

                // The output path lies in this same folder, so creating it lets the stream below
                // open.
                if (!originalFile.exists()) originalFile.parentFile?.mkdirs()
                // Action 8 only prepares the output path and skips cropping
                if (action != 8) {
                    val bitmapWithRotation = BitmapUtils.loadBitmapWithRotation(pagesFragment.page!!.originPath)
                    // A null or recycled bitmap skips the page without a crop or a database
                    // update.
                    if (bitmapWithRotation != null && !bitmapWithRotation.isRecycled) {
                        val cropPointsResult = DraroTraViewModel.buildCropPoints(viewModel, bitmapWithRotation, pagesFragment)
                        val croppedBitmap = SmartCropper.crop(bitmapWithRotation, cropPointsResult)
                        if (croppedBitmap != null) {
                            Log.d("LAM", "cropAllPage:croppedBitmap ")
                            // A failed write is only logged; the recycling and the database update
                            // below still run.
                            runCatching {
                                FileOutputStream(path.element).use { fos ->
                                    val rotationMatrix = Matrix().apply { setRotate(pagesFragment.rotation.toFloat()) }
                                    // The rotation is in degrees, and passing true filters the
                                    // resampled pixels.
                                    val rotatedCropBitmap = Bitmap.createBitmap(
                                        croppedBitmap, 0, 0, croppedBitmap.width, croppedBitmap.height, rotationMatrix, true
                                    )
                                    rotatedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                                    rotatedCropBitmap.recycle()
                                }
                            }.onFailure {
                                it.printStackTrace()
                            }
                            bitmapWithRotation.recycle()
                            croppedBitmap.recycle()

                            // The page row is found by the original path; if no row matches, the
                            // crop points are not stored.
                            val pageEntity = viewModel.pageRepository.pageDao.getByOriginalPath(pagesFragment.page!!.originPath)
                            if (pageEntity != null) {
                                val updatedMappedPoints = Gson().toJson(cropPointsResult)
                                // copy keeps all other columns of the row and replaces only the
                                // crop points and the rotation.
                                val latestPageEntity = pageEntity.copy(cropPoint = updatedMappedPoints, rotate = pagesFragment.rotation)
                                viewModel.pageRepository.updatePage(latestPageEntity)
                            }
                        }
                    }
                }
            }

            // With an empty page list, path's incoming value is posted unchanged.
            viewModel.error.postValue(path.element)
        } catch (exception: Throwable) {
            // The exception is only printed, so observers of error receive nothing for a failed
            // run.
            exception.printStackTrace()
        }
    }
}
