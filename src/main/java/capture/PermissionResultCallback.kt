package capture

import androidx.activity.result.ActivityResultCallback
import app.extension.gone
import app.extension.visible
import com.obrinex.ez.scanner.screens.camera.CameraActions
import com.obrinex.ez.scanner.screens.camera.CameraActivity

/** With the camera permission granted, the camera views are set up. */
class PermissionResultCallback(private val activity: CameraActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) CameraActions.initializeViews(activity)
        // A refusal shows the permission panel, whose Enable access asks again; a grant hides it.
        if (result) activity.binding.toolbarBinding.root.gone() else activity.binding.toolbarBinding.root.visible()
    }
}
