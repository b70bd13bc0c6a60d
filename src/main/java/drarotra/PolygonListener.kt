/*
 * Forwards polygon view events to the crop page fragment, updating its detected, corner and drag
 * fields and sending numbered page events to the shared view model.
 */
package drarotra

import android.graphics.PointF
import com.obrinex.ez.scanner.customview.detect.PolygonView
import kotlin.math.min

class PolygonListener(private val fragment: DraroTraPageFragment) : PolygonView.Listener {

    override fun onDetectedChanged(isDetected: Boolean) {
        // Once detected is true it is never changed here; only a false value can take the reported
        // one.
        if (!fragment.detected) {
            fragment.detected = isDetected
            fragment.viewModel.setCurrentPage(1)
            fragment.viewModel.setCurrentPage(2)
        }
    }

    override fun onCornersStarted() = fragment.viewModel.setCurrentPage(3)

    override fun onCornersMoved(points: ArrayList<PointF>) {
        if (!fragment.isDragging) {
            fragment.corners?.let { originCorners ->
                if (points.size >= 4) {
                    // Copies at most the first four reported points into the existing corner
                    // objects in place, so holders of the array see the move; fewer than four
                    // points are ignored.
                    val maxIndex = min(originCorners.size - 1, 3)
                    originCorners.take(maxIndex + 1).forEachIndexed { index, point ->
                        point.set(points[index])
                    }
                }
            }
            fragment.viewModel.setCurrentPage(5)
        } else {
            // While isDragging is set, a move snaps the corners back to the full bitmap.
            fragment.resetCropCorners()
        }
    }

    override fun onCornersCleared() = fragment.viewModel.setCurrentPage(4)

    override fun onCornersConfirmed(points: ArrayList<PointF>) {
        // Set by a confirm and cleared by the next corner tap, which also publishes the tap
        // coordinates.
        fragment.isDragging = true
    }

    override fun onCornerTapped(x: Double, y: Double) {
        fragment.isDragging = false
        fragment.viewModel.point.setValue(Pair(x, y))
    }
}
