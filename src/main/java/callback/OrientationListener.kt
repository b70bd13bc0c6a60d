/*
 * Turns the sensor's orientation in degrees into a Surface rotation for the camera screen's
 * capture use case.
 */
package callback

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface
import com.obrinex.ez.scanner.screens.camera.CameraActivity

/** Keeps the capture's target rotation with the device's orientation while enabled. */
class OrientationListener(context: Context, private val activity: CameraActivity) : OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        // For example, a reading of 100° falls in 45 until 135 and gives ROTATION_270. Readings
        // 0–44 and 315–359 give ROTATION_0. Nothing is set while imageCapture is null.
        activity.imageCapture?.targetRotation = when (orientation) {
            in 45 until 135 -> Surface.ROTATION_270
            in 135 until 225 -> Surface.ROTATION_180
            in 225 until 315 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }
    }
}
