/*
 * Loads one ad description from an ad server and opens it full screen. load runs the request on
 * the IO dispatcher and stores the body in adResponse. It then reports the outcome on the Main
 * dispatcher. show needs a stored adResponse. It posts this instance as a sticky EventBus event,
 * then starts the activity with the ad serialized to JSON.
 */
package app.ecoads

import android.app.Activity
import android.content.Context
import android.content.Intent
import ads.InfoAdsCallback
import app.ads.model.AppAds
import cache.ApiClientFactory
import callback.AdCallback
import com.google.gson.Gson
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import prefs.AdPrefs

/**
 * The eco interstitial: load asks the ad server for an ad (adListener hears the outcome), show hands
 * the loaded ad to EcoInterstitialAdActivity (fullScreenCallback hears it shown and closed).
 */
class EcoInterstitialAd {
    @JvmField var context: Context? = null
    @JvmField var adId = ""
    @JvmField var adListener: AdCallback.Listener? = null
    @JvmField var fullScreenCallback: AdCallback.Listener? = null
    var infoAdsCallback: InfoAdsCallback? = null
    var adResponse: AppAds? = null

    fun load(context: Context) {
        // An empty adId still reports on the Main dispatcher, so the listener is called on the
        // main thread on every path.
        if (adId.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch { adListener?.onAdFailedToLoad("adId is empty") }
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val error = try {
                val response = ApiClientFactory.create(AdPrefs.token).getAd("Bearer ${AdPrefs.accessToken}", adId)
                // The body is stored before the code check, so each load replaces any earlier ad,
                // even with null.
                adResponse = response.body()
                // A null error means success. For example, a 204 response gives "Error code: 204".
                if (response.code() == 200 && adResponse != null) null else "Error code: ${response.code()}"
            } catch (e: Exception) {
                // An exception without a message still fails the load, with an empty error string.
                e.message ?: ""
            }
            withContext(Dispatchers.Main) {
                if (error == null) adListener?.onAdLoaded() else adListener?.onAdFailedToLoad(error)
            }
        }
    }

    fun show(activity: Activity) {
        // With no stored ad, only the failure callback runs. If that callback is null, show
        // returns quietly.
        val ad = adResponse ?: return fullScreenCallback?.onAdFailedToShow("No ads to display") ?: Unit
        // Because the event is sticky, it stays available to a subscriber that registers after the
        // post.
        EventBus.getDefault().postSticky(this)
        activity.startActivity(
            Intent(activity, EcoInterstitialAdActivity::class.java)
                .putExtra("EXTRA_IS_ONLINE", true)
                .putExtra("data_res", Gson().toJson(ad))
        )
    }
}
