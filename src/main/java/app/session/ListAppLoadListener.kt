package app.session

import android.app.Activity
import android.content.Context
import ads.offline.OfflineAd
import app.ecoads.EcoInterstitialAd
import callback.AdCallback
import listener.OfflineAdListener

/**
 * The more-apps fallback without a network view (MoreAppsHelper): once the ad SDK answers
 * (AdPrefs.loadAds), the eco interstitial loads, and it shows over the screen once loaded.
 */
class ListAppLoadListener(
    private val config: SessionLoader,
    private val interstitialAd: EcoInterstitialAd,
    private val context: Context
) : OfflineAdListener() {
    override fun onSuccess(ad: OfflineAd?) {
        interstitialAd.adListener = object : AdCallback.Listener() {
            override fun onAdLoaded() {
                (context as? Activity)?.let { interstitialAd.show(it) }
            }
        }
        interstitialAd.load(context)
    }
}
