package callback

import android.app.Activity
import androidx.camera.lifecycle.LifecycleCamera
import app.binding.CameraBinding
import com.obrinex.ez.scanner.screens.camera.FocusView

/** A tap on the focus view focuses the camera of this screen at that point; [camera] gives the screen's bound camera. */
class FocusTapHandler(@JvmField val activity: Activity, @JvmField val binding: CameraBinding, private val camera: () -> LifecycleCamera?) : FocusView.FocusListener {
    val lifecycleCamera: LifecycleCamera? get() = camera()
}
