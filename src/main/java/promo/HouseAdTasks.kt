package promo

import android.content.Context
import app.ads.view.AdLoader
import kotlinx.coroutines.CoroutineScope
import prefs.AdPrefs
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Loads the splash's house app-open ad with the ad SDK's access token (a missing one logs in first). */
class HouseAdLoadTask(val houseAd: AdLoader, val context: Context, completion: Continuation<Unit>?) :
    (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { houseAd.loadAd(context, AdPrefs.accessToken.orEmpty(), true) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Without an ad id there is nothing to load; the house ad's listener hears so, as the banner's does. */
class HouseAdMissingIdTask(val houseAd: AdLoader, completion: Continuation<Unit>?) :
    (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        houseAd.adListener?.onAdFailedToLoad("adId is empty")
        return Unit
    }
}
