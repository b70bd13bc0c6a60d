package callback

import app.binding.CameraBinding
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.screens.camera.FocusView

/** A tap on the focus view focuses the camera of this screen at that point. */
class FocusTapHandler(@JvmField val activity: CameraActivity, @JvmField val binding: CameraBinding) : FocusView.FocusListener
