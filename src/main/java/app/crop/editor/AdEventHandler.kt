/*
 * Decides where the app goes once an interstitial ad is dismissed or cannot be shown. On close,
 * type 0 sends the crop screen to text recognition or to advanced editing according to its
 * recognizeText flag, and every other type reopens the camera from the result screen.
 */
package app.crop.editor

import app.ads5.InterstitialAdManager
import app.base.BaseBindingActivity
import app.result.openCameraScreen
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity
import com.obrinex.ez.scanner.screens.result.ResultActivity
import com.google.android.gms.ads.AdError

/**
 * Type 0 requires a DraroTraActivity and every other type a ResultActivity. A wrong pairing
 * throws ClassCastException.
 */
class AdEventHandler(internal val activity: BaseBindingActivity<*>, internal val type: Int) :
    InterstitialAdManager.AdCloseCallback() {
    override fun onAdClosed() {

        when (type) {
            0 -> {
                with(activity as DraroTraActivity) {
                    if (recognizeText){
                        navigateToTextRecognition(this)
                    }else{
                        navigateToAdvance(this)
                    }
                }
            }

            else -> {
                (activity as ResultActivity).openCameraScreen()
            }
        }
    }

    /**
     * Only type 1 reopens the camera on a show failure; every other type, including 0, falls
     * through to the superclass handling.
     */
    override fun onAdFailedToShow(adError: AdError?) {
        when (type) {
            1 -> {
                (activity as ResultActivity).openCameraScreen()
            }

            else -> {
                super.onAdFailedToShow(adError)
            }
        }
    }
}
