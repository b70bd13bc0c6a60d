/*
 * Logs each banner load outcome and records the MainSCR_BannerIAP_Show event after a failed load.
 * It serves as both the ads SDK listener and the BannerCallback, and both paths reach the same two
 * handlers.
 */
package screens.main

import com.google.android.gms.ads.AdListener

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.obrinex.ez.scanner.screens.main.MainActivity

class BannerAdListener(
    private val activity: MainActivity
) : AdListener(), app.ads4.BannerCallback {

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e("TAN", "onAdFailedToLoad: ${error.message}")
            // The event is recorded only here, never after a successful load.
            activity.appService.logEvent("MainSCR_BannerIAP_Show")
    }

    override fun onAdLoaded() {
        Log.e("TAN", "onAdLoaded: 2")
    }

    // BannerAdManager reports the banner's outcome through BannerCallback: e shown, d failed.
    override fun e() = onAdLoaded()

    override fun d(error: LoadAdError) = onAdFailedToLoad(error)
}
