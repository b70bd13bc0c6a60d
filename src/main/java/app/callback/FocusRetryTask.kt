package app.callback

import android.util.Log
import android.widget.Toast
import androidx.camera.core.CameraControl
import app.binding.CameraBinding
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Runnable thực hiện việc lấy kết quả focus từ Future của CameraX và retry nếu thất bại.
 */
class FocusRetryTask(
    private val future: df.b_2<*>,
    private val binding: CameraBinding,
    private val focusX: Float,
    private val focusY: Float,
    private val meteringFactory: y.t0_2,
    private val cameraControl: CameraControl,
    private val activity: CameraActivity
) : Runnable {
    /**
     * future.get blocks the calling thread for up to 2000 ms.
     */
    override fun run() {
        val view = binding.focusView
        try {
            val result = future.get(FOCUS_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            val isSuccess = (result as y.a0_2).a
            view.showFocusDone(isSuccess)

            // On failure, focus is retried once at the same point with a larger 0.2 metering area.
            // The retry's result is not awaited or reported.
            if (!isSuccess) {
                Log.w("CameraX", "Multi-point focus failed at ($focusX, $focusY). Retrying with larger area...")
                val fallbackPoint = meteringFactory.a(focusX, focusY, RETRY_SIZE)
                val fallbackAction = y.z_2.a_2(fallbackPoint, 3)
                cameraControl.g(y.z_2(fallbackAction))
                Toast.makeText(activity, "Lấy nét thất bại, thử lại...", Toast.LENGTH_SHORT).show()
            }
        } catch (e: TimeoutException) {
            // A timeout and any other error both show focus as failed, with no retry.
            view.showFocusDone(false)
        } catch (e: Exception) {
            view.showFocusDone(false)
        }
    }

    companion object {
        private const val FOCUS_TIMEOUT_MILLIS = 2000L
        private const val RETRY_SIZE = 0.2f // Tăng kích thước vùng lấy nét khi thử lại
    }
}
