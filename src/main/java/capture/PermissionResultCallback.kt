package capture

import androidx.activity.result.ActivityResultCallback
import com.obrinex.ez.scanner.screens.camera.CameraActions
import com.obrinex.ez.scanner.screens.camera.CameraActivity

/** With the camera permission granted, the camera views are set up. */
class PermissionResultCallback(private val activity: CameraActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) CameraActions.initializeViews(activity)
    }
}
