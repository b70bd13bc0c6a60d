/*
 * Turns a gallery result into a one-item list for the photo picker's coroutine. The coroutine runs
 * on the IO dispatcher within the activity's lifecycleScope.
 */
package capture

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.callback.PhotoPickerResultCoroutine
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A gallery pick returns one image, which is added like the photo picker's. */
class GalleryPickCallback(private val activity: CameraActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A result with no Intent or no URI stops here, before the result code is checked.
        val uri = result.data?.data ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        activity.lifecycleScope.launch(Dispatchers.IO) { PhotoPickerResultCoroutine(activity, listOf(uri))() }
    }
}
