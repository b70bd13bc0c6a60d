/*
 * Waits for a CameraX focus-and-metering result, shows success or failure on the focus view, and
 * on failure starts one wider focus attempt at the same point. future.get blocks whichever thread
 * runs this task for up to FOCUS_TIMEOUT_MILLIS.
 */
package app.callback

import android.util.Log
import android.widget.Toast
import androidx.camera.core.CameraControl
import app.binding.CameraBinding
import android.app.Activity
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.MeteringPointFactory
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Runnable thực hiện việc lấy kết quả focus từ Future của CameraX và retry nếu thất bại.
 */
class FocusRetryTask(
    private val future: ListenableFuture<*>,
    private val binding: CameraBinding,
    private val focusX: Float,
    private val focusY: Float,
    private val meteringFactory: MeteringPointFactory,
    private val cameraControl: CameraControl,
    private val activity: Activity
) : Runnable {
    override fun run() {
        val view = binding.focusView
        // A timeout, a failed future, or a result that is not a FocusMeteringResult all end in
        // showFocusDone(false) with no retry.
        try {
            val result = future.get(FOCUS_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            val isSuccess = (result as FocusMeteringResult).isFocusSuccessful
            view.showFocusDone(isSuccess)

            if (!isSuccess) {
                Log.w("CameraX", "Multi-point focus failed at ($focusX, $focusY). Retrying with larger area...")
                val fallbackPoint = meteringFactory.createPoint(focusX, focusY, RETRY_SIZE)
                // Mode 3 is FLAG_AF | FLAG_AE. The retry's own future is not awaited, so its
                // outcome never reaches the focus view.
                val fallbackAction = FocusMeteringAction.Builder(fallbackPoint, 3)
                cameraControl.startFocusAndMetering(fallbackAction.build())
                Toast.makeText(activity, "Lấy nét thất bại, thử lại...", Toast.LENGTH_SHORT).show()
            }
        } catch (e: TimeoutException) {
            view.showFocusDone(false)
        } catch (e: Exception) {
            view.showFocusDone(false)
        }
    }

    companion object {
        private const val FOCUS_TIMEOUT_MILLIS = 2000L
        /**
         * The size passed to createPoint, as a fraction of the frame, for the single retry point.
         */
        private const val RETRY_SIZE = 0.2f // Tăng kích thước vùng lấy nét khi thử lại
    }
}
