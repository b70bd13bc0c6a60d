/*
 * Implements BannerCallback for CameraActivity: e() sets the binding's root view height to zero
 * and logs a message, while d() ignores the error it receives.
 */
package app.callback

import android.util.Log
import app.ads4.BannerCallback
import com.google.android.gms.ads.LoadAdError
import com.obrinex.ez.scanner.screens.camera.CameraActivity

class AdLoadedListener(val activity: CameraActivity) : BannerCallback {
    override fun e() {
        activity.binding.rootView.layoutParams.height = 0
        Log.e("ROWAN", "onAdLoaded: ads")
    }

    override fun d(error: LoadAdError) {
    }
}
