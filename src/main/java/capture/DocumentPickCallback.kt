/*
 * Acts on the result code alone: RESULT_OK finishes the camera, and any other code, a back press
 * included, leaves it open. The returned data is not read.
 */
package capture

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.obrinex.ez.scanner.screens.camera.CameraActivity

/** The paywall's result: after a purchase the camera closes. */
class DocumentPickCallback(private val activity: CameraActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) activity.finish()
    }
}
