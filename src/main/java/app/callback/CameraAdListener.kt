package app.callback

import app.ads5.InterstitialAdManager
import com.obrinex.ez.scanner.screens.camera.CameraActions
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.google.android.gms.ads.AdError

class CameraAdListener(val activity: CameraActivity) : InterstitialAdManager.AdCloseCallback() {
    /**
     * Both onAdClosed() and an ad error navigate back the same way.
     */
    override fun onAdClosed() {
        CameraActions.navigateBack(activity)
    }

    override fun onAdFailedToShow(adError: AdError?) {
        CameraActions.navigateBack(activity)
    }

}
