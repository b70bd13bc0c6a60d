package screens.main

import android.util.Log
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    private val activity: MainActivity
) : androidx.work.x_2() {

    /**
     * A failed load is only logged and reported as an event; nothing here retries it.
     */
    override fun d(error: LoadAdError) {
        Log.e("TAN", "onAdFailedToLoad: ${error.message}")
            activity.appService.logEvent("MainSCR_BannerIAP_Show")
    }

    override fun e() {
        Log.e("TAN", "onAdLoaded: 2")
    }
}
