package app.callback

import app.binding.CameraBinding
import app.extension.hide
import app.extension.show
import com.obrinex.ez.scanner.screens.camera.CameraActivity

/**
 * End of the capture thumbnail's grow animation (kind 0, as CameraUiTask kind 1 did it): Done
 * shows in place of the gallery, the thumbnail and pending count update, and the shutter and
 * flash work again.
 */
class CameraUiRunnable(val kind: Int, val binding: CameraBinding, val activity: CameraActivity) : Runnable {
    override fun run() {
        binding.layoutDone.show()
        binding.imgGallery.hide()
        binding.tvGallery.hide()
        binding.imgPreview.setImageBitmap(activity.capturedBitmap)
        binding.tvCount.text = activity.pendingCount.toString()
        binding.imgMode.isEnabled = true
        binding.imgFlash.isEnabled = true
    }
}
