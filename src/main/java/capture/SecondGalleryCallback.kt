package capture

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.obrinex.ez.scanner.screens.camera.CameraActions
import com.obrinex.ez.scanner.screens.camera.CameraActivity

/** The crop screen's result: when it finished the scan, the camera passes it on and leaves through its back path, which cleans a scan left unsaved. */
class SecondGalleryCallback(private val activity: CameraActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, result.data)
            CameraActions.navigateBack(activity)
        }
    }
}
