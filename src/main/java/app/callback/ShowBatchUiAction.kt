package app.callback

import android.view.View
import app.binding.CameraBinding
import app.resources.R
import com.obrinex.ez.scanner.screens.camera.CameraActivity

class ShowBatchUiAction(
    private val activity: CameraActivity,
    val mode : Int,
    private val binding: CameraBinding
) : Runnable {

    override fun run() {
        val cameraBinding = activity.binding

        // Only unhides and animates the controls when they are hidden, so repeated runs don't
        // restart the fade-in.
        if (cameraBinding.layoutControl.visibility != View.VISIBLE) {
            cameraBinding.layoutControl.visibility = View.VISIBLE

            cameraBinding.layoutControl.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(300)
                .start()
        }

        // The preview frame is stored on the activity even when null, replacing any earlier
        // capture.
        val bitmap = cameraBinding.viewFinder.bitmap
        activity.capturedBitmap = bitmap

        bitmap?.let {
            cameraBinding.imgTimer.apply {
                setImageBitmap(it)
                scaleX = 0.1f
                scaleY = 0.1f
                x = 0f
                y = 0f
                alpha = 1f

                // The thumbnail grows from 10% to 80% scale, and CameraUiRunnable runs once that
                // finishes.
                animate()
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .setDuration(300)
                    .withEndAction(CameraUiRunnable(0, cameraBinding, activity))
            }
        }
        // Without a preview frame there is nothing to fly to the thumbnail: its end step (Done, the
        // count) runs at once.
        if (bitmap == null) CameraUiRunnable(0, cameraBinding, activity).run()

        fun showBatchUI() {

            // Batch mode always enables the shutter again; ID mode does so only for the first pending capture,
            // after showing the back-page prompt.
            if (mode == activity.batchModeIndex) {
                activity.runOnUiThread { activity.binding.imgMode.isEnabled = true }
            } else if (mode == activity.idModeIndex && activity.pendingCount == 1) {
                binding.txtPage.setText(R.string.back_page)
                activity.runOnUiThread { activity.binding.imgMode.isEnabled = true }
            }
        }

        showBatchUI()
    }
}
