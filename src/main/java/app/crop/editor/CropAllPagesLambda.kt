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
 * Crops each page's source image to a JPEG at the path in entity; the caller sees the last path
 * through entity.
 */
internal class CropAllPagesLambda(private val isPersisted: Int, private val action: List<DraroTraPageFragment>, private val body: DraroTraViewModel, private val entity: Ref.ObjectRef<String>, private val constraint: Boolean) {
    suspend fun invoke() {
        try {
            Log.d("LAM", "cropAllPage:action $isPersisted")
            for (pagesFragment in action) {
                val page = pagesFragment.page!!
                val originalFile = File(page.originPath)
                val originalDir = originalFile.parent
                // Output name is the second '_'-separated part of the file name, e.g. "a_b_c.jpg"
                // gives "b"; empty if there is none.
                val fileExtension = originalFile.name.split("_").getOrNull(1) ?: ""

                entity.element = "$originalDir/$fileExtension"
                // With constraint set, the crop overwrites the original file.
                if (constraint) entity.element = pagesFragment.page!!.originPath

                if (!originalFile.exists()) originalFile.parentFile?.mkdirs()
                // Action 8 only prepares the output path and skips cropping
                if (isPersisted != 8) {
                    val bitmapWithRotation = BitmapUtils.loadBitmapWithRotation(pagesFragment.page!!.originPath)
                    // A null or recycled bitmap skips the page without a log.
                    if (bitmapWithRotation != null && !bitmapWithRotation.isRecycled) {
                        val cropPointsResult = DraroTraViewModel.buildCropPoints(body, bitmapWithRotation, pagesFragment)
                        val croppedBitmap = SmartCropper.crop(bitmapWithRotation, cropPointsResult)
                        if (croppedBitmap != null) {
                            Log.d("LAM", "cropAllPage:croppedBitmap ")
                            // A write failure is only logged; the page record is still updated
                            // below.
                            runCatching {
                                FileOutputStream(entity.element).use { fos ->
                                    val rotationMatrix = Matrix().apply { setRotate(pagesFragment.rotation.toFloat()) }
                                    val rotatedCropBitmap = Bitmap.createBitmap(
                                        croppedBitmap, 0, 0, croppedBitmap.width, croppedBitmap.height, rotationMatrix, true
                                    )
                                    rotatedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                                    rotatedCropBitmap.recycle()
                                }
                            }.onFailure {
                                it.printStackTrace()
                            }
                            // Source and cropped bitmaps are recycled only after the file is
                            // written.
                            bitmapWithRotation.recycle()
                            croppedBitmap.recycle()

                            val pageEntity = body.pageRepository.pageDao.getByOriginalPath(pagesFragment.page!!.originPath)
                            if (pageEntity != null) {
                                val updatedMappedPoints = Gson().toJson(cropPointsResult)
                                val latestPageEntity = pageEntity.copy(cropPoint = updatedMappedPoints, rotate = pagesFragment.rotation)
                                body.pageRepository.updatePage(latestPageEntity)
                            }
                        }
                    }
                }
            }

            // With an empty page list, entity's incoming value is posted unchanged.
            body.error.postValue(entity.element)
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
