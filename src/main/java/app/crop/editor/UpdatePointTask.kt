/*
 * Moves the crop screen's circle marker to a point, hides it when the point is (-1.0, -1.0), and
 * logs the point-button event.
 */
package app.crop.editor

import android.view.View
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity

class UpdatePointTask(
    private val activity: DraroTraActivity,
    private val point: Pair<Double, Double>
) : suspend () -> Unit {
    override suspend fun invoke() = invokeSuspend()

    fun invokeSuspend() {
        val x = point.first
        val y = point.second
        activity.isRotated = true
        activity.binding.apply {
            // The marker is hidden only when both coordinates are -1.0; (-1.0, 5.0) stays visible.
            circleImage.visibility = if (x == -1.0 && y == -1.0) View.INVISIBLE else View.VISIBLE
            with(circleImage) {
                offsetX = x
                offsetY = y
                points[0] = x.toFloat()
                points[1] = y.toFloat()
                // mapPoints overwrites points in place.
                bitmapMatrix.mapPoints(points)
                // with a rotation set, the point is taken from the matrix-mapped position
                if (x != -1.0 && y != -1.0 && degrees != 0) {
                    // The offset is the mapped point divided by 3; for example, a mapped (300,
                    // 600) becomes (100.0, 200.0).
                    offsetX = points[0] / 3.0
                    offsetY = points[1] / 3.0
                }
                invalidate()
            }

        }
        activity.appService.logEvent("CropSCR_ButtonPoint_Clicked")
    }

}
