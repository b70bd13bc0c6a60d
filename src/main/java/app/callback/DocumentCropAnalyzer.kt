/*
 * Detects document corners in CameraX analysis frames and reports them in view coordinates. The
 * first frame fixes a crop size and a centring offset that match the frame's aspect ratio to the
 * view. Each frame is then rotated 90 degrees, scaled to that size and passed to
 * SmartCropper.scan. Rejected corner sets are posted through ResultDispatcher as an empty list.
 * Accepted corners are shifted by the offset and then posted.
 */
package app.callback

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.internal.utils.ImageUtil
import me.pqpo.smartcropperlib.SmartCropper
import kotlin.math.PI
import kotlin.math.atan2

class DocumentCropAnalyzer(
    val viewWidth: Int,
    val viewHeight: Int,
    val callback: ResultDispatcher
) : ImageAnalysis.Analyzer {
    /**
     * A value of zero means the crop size has not been computed yet, which the first analyze call
     * checks.
     */
    var cropWidth = 0
    var cropHeight = 0
    var imageRatio = 0f
    val viewRatio = viewHeight.toFloat() / viewWidth
    var offset = 0

    override fun analyze(image: ImageProxy) {
        val bitmap = image.toBitmap()
        if (cropWidth == 0) {
            //init crop size
            imageRatio = image.width.toFloat() / image.height
            // Example: a 640x480 frame gives imageRatio 1.333, and a 1080x1920 view gives
            // viewRatio 1.778. Since 1.778 > 1.333, cropWidth is 1080, cropHeight is 1440 and
            // offset is (1920-1440)/2 = 240.
            if (viewRatio > imageRatio) {
                cropWidth = viewWidth
                cropHeight = (imageRatio * cropWidth).toInt()
                offset = (viewHeight - cropHeight) / 2
            } else {
                cropHeight = viewHeight
                cropWidth = (image.height.toFloat() / image.width * cropHeight).toInt()
                offset = (viewWidth - cropWidth) / 2
            }
        }

        if (cropWidth > 0 && cropHeight > 0) {
            //rotate image
            val rotation = 90f
            val matrix = Matrix()
            matrix.postRotate(rotation)
            val bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            val scaledBitmap = Bitmap.createScaledBitmap(bmp, cropWidth, cropHeight, false)
            // The `!!` throws if scan returns null. Indices 0..3 are read below, so the result
            // must hold at least four points.
            val result = SmartCropper.scan(scaledBitmap)!!
            val x = result[0].x.toInt()
            val y = result[0].y.toInt()
            // Each angle is measured at one corner between its two neighbours, so a rectangle
            // gives 90 at all four.
            val angle1 = angleBetween(result[3], result[0], result[1])
            val angle2 = angleBetween(result[0], result[1], result[2])
            val angle3 = angleBetween(result[3], result[2], result[1])
            val angle4 = angleBetween(result[0], result[3], result[2])
            // if result is not valid
            if (x == 0 && y == 0 && result[1].y.toInt() == 0 && result[3].x.toInt() == 0
                || (angle1 < 60 || angle1 > 120)
                || (angle2 < 60 || angle2 > 120)
                || (angle3 < 60 || angle3 > 120)
                || (angle4 < 60 || angle4 > 120)
            ) {
                // Rejected frames still post a result, so the receiver hears from every sized
                // frame.
                callback.postResults(ArrayList<PointF>())
            } else {
                val resultPoints = ArrayList<PointF>(result.size)
                for (i in result.indices) {
                    // Points come out in crop space. The offset moves them along the axis that was
                    // centred, for example y 100 becomes 340 with offset 240.
                    if (viewRatio > imageRatio) {
                        resultPoints.add(PointF(result[i].x, result[i].y + offset))
                    } else {
                        resultPoints.add(PointF(result[i].x + offset, result[i].y))
                    }
                }
                callback.postResults(resultPoints.toList())
            }

            // Closing hands the frame back to CameraX, which is needed before it delivers further
            // frames.
            image.close()
        }
    }

    companion object {
        // angle in degrees at vertex between the two points, folded into 0..180
        @JvmStatic
        fun angleBetween(point1: PointF, vertex: PointF, point2: PointF): Double {
            val startAngle = atan2((point1.y - vertex.y).toDouble(), (point1.x - vertex.x).toDouble())
            val diff = atan2((point2.y - vertex.y).toDouble(), (point2.x - vertex.x).toDouble()) - startAngle
            var angle = diff * 180 / PI
            // Folding by 180 rather than 360 gives the angle between the two lines modulo 180. For
            // example, a difference of -60 becomes 120, and 240 becomes 60.
            while (angle < 0) {
                angle += 180
            }
            while (angle > 180) {
                angle -= 180
            }
            return angle
        }
    }
}
