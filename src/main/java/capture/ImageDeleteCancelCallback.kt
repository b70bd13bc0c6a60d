package capture

import com.obrinex.ez.scanner.screens.camera.CameraActivity

/** Cancel on the quit dialog keeps the pictures and the camera open. */
class ImageDeleteCancelCallback(private val activity: CameraActivity) : () -> Unit {
    override fun invoke() {
        activity.imageViewModel.dismiss()
    }
}
