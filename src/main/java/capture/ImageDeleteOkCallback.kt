package capture

import com.obrinex.ez.scanner.screens.camera.CameraActions
import com.obrinex.ez.scanner.screens.camera.CameraActivity

/** OK on the quit dialog: the pictures taken are dropped and the camera closes. */
class ImageDeleteOkCallback(private val activity: CameraActivity) : () -> Unit {
    override fun invoke() {
        activity.imageViewModel.dismiss()
        CameraActions.navigateBack(activity)
    }
}
