package app.callback

import android.graphics.PointF
import app.binding.CameraBinding

/** Kind 0: the corners the analyzer found (or none) become the camera's live outline. */
class UiRunnable(val kind: Int, val binding: CameraBinding, val results: List<*>?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        binding.detectScanView.setPoint((results ?: ArrayList<PointF>()) as List<PointF>)
    }
}
