package app.callback

import android.util.Log
import androidx.work.x_2
import com.obrinex.ez.scanner.screens.camera.CameraActivity

class AdLoadedListener(val activity: CameraActivity) : x_2() {
    override fun e() {
        // Collapses the binding's root view to zero height when e() runs.
        activity.binding.rootView.layoutParams.height = 0
        Log.e("ROWAN", "onAdLoaded: ads")
    }
}
