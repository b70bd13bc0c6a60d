package capture

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.callback.PhotoPickerResultCoroutine
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The photo picker's images are copied into the document as pages; an empty pick does nothing. */
class MultiImagePickCallback(private val activity: CameraActivity) : ActivityResultCallback<List<Uri>> {
    override fun onActivityResult(result: List<Uri>) {
        if (result.isEmpty()) return
        activity.lifecycleScope.launch(Dispatchers.IO) { PhotoPickerResultCoroutine(activity, result)() }
    }
}
