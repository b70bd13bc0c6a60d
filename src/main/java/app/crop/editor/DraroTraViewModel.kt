/*
 * Holds the crop screen's observable state as LiveData (pages, current page, point, saved flag,
 * error, loading and crop fragments) and starts the work that fills it. Cropping and page deletion
 * are launched on an IO scope, and page deletion reports back by posting to saved. Document
 * deletion and cleanup are suspend calls that run in the caller's coroutine. The companion
 * computes a page fragment's crop quadrilateral in the coordinates of a given bitmap.
 */
package app.crop.editor

import android.graphics.Bitmap
import android.graphics.PointF
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.DocumentManager
import app.data.FolderManager
import app.data.PageManager
import android.util.Log
import app.extension.launchIoWithScope
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Page
import kotlin.jvm.internal.Ref
import com.obrinex.ez.scanner.utils.BitmapUtils
import drarotra.DraroTraPageFragment

class DraroTraViewModel(
    val pageRepository: PageManager,
    val documentRepository: DocumentManager,
    val folderManager: FolderManager
) : ViewModel() {
    val pages = MutableLiveData<List<Page>>()
    val currentPage = MutableLiveData<Int>()

    val point = MutableLiveData<Pair<Double, Double>>()

    val saved = MutableLiveData<Boolean>()

    val error = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    val cropItems = MutableLiveData<List<DraroTraPageFragment>>()

    fun setCurrentPage(position: Int) {
        currentPage.postValue(position)
    }

    /**
     * Hands the crop lambda a mutable Ref holder for the path rather than a plain string.
     */
    fun cropAllPage(fragments: List<DraroTraPageFragment>, action: Int, recognizeText: Boolean) {
        val path = Ref.ObjectRef<String>().apply { element = "" }
        launchIoWithScope { CropAllPagesLambda(action, fragments, this@DraroTraViewModel, path, recognizeText).invoke() }
    }

    fun deletePage(page: Page, document: Document) {
        Log.e("TAN", "deletePage: ")
        launchIoWithScope { DeletePageTask(page, this@DraroTraViewModel, document).invokeSuspend() }
    }

    suspend fun deleteCurrentDoc(document: Document) = DeleteCurrentDocLambda(this, document).invoke()

    suspend fun cleanData(document: Document) = CleanDataLambda(this, document).invoke()

    /**
     * returns the points of the current detected edges
     * bitmap is used to detect if the image dimension has changed
     * and make the required updates
     * @return PointF[]
     */
    companion object {
        @JvmStatic
        fun buildCropPoints(
            viewModel: DraroTraViewModel,
            bitmap: Bitmap,
            page: DraroTraPageFragment
        ): Array<PointF> {
            // Source points are none when the fragment has no bitmap, the full bitmap rectangle
            // while dragging, and otherwise the detected corners, or the full rectangle when
            // corners are null.
            val points = when {
                page.bitmap == null -> {
                    listOf()
                }

                page.isDragging -> {
                    listOf(
                        PointF(0f, 0f),
                        PointF(page.bitmap!!.width.toFloat(), 0f),
                        PointF(page.bitmap!!.width.toFloat(), page.bitmap!!.height.toFloat()),
                        PointF(0f, page.bitmap!!.height.toFloat())
                    )
                }

                else -> {
                    page.corners?.let { corners ->
                        corners.map { PointF(it.x, it.y) }
                    } ?: listOf(
                        PointF(0f, 0f),
                        PointF(page.bitmap!!.width.toFloat(), 0f),
                        PointF(page.bitmap!!.width.toFloat(), page.bitmap!!.height.toFloat()),
                        PointF(0f, page.bitmap!!.height.toFloat())
                    )
                }
            }
            val actualPoints = Array(points.size) { PointF(0f, 0f) }

            // A recycled bitmap can't be read, so the image is reloaded from the page's origin
            // path.
            val bit = if (bitmap.isRecycled) {
                BitmapUtils.loadBitmapWithRotation(
                    page.page!!.originPath,
                )
            } else {
                bitmap
            }

            if (bit != null) {
                // The ratio maps fragment image coordinates onto bit. With a 1000x500 image, a
                // 2000x1000 bit has the same aspect and gives 2. A 1000x2000 bit matches the
                // swapped aspect and gives 1000/500 = 2. Any other shape keeps 1.
                val ratio = when {
                    bit.width * page.imageHeight == bit.height * page.imageWidth -> {

                        bit.width.toFloat() / page.imageWidth
                    }

                    bit.width * page.imageWidth != bit.height * page.imageHeight -> 1f
                    else -> {
                        bit.width.toFloat() / page.imageHeight
                    }
                }
                for (i in points.indices) actualPoints[i].x = points[i].x * ratio
                for (i in points.indices) actualPoints[i].y = points[i].y * ratio
                // With no source points but a bitmap available, the result is bit's own full
                // rectangle instead of an empty array.
                if (points.isEmpty()) {
                    return listOf(
                        PointF(0f, 0f),
                        PointF(bit.width.toFloat(), 0f),
                        PointF(bit.width.toFloat(), bit.height.toFloat()),
                        PointF(0f, bit.height.toFloat())
                    ).toTypedArray()

                }
            }

            // Without a loadable bitmap, no scaling happens and each returned point stays at (0,
            // 0).
            return actualPoints
        }
    }
}
