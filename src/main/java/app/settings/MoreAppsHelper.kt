/*
 * Opens the more-apps list for the settings screen. showMoreApps builds a SessionLoader config
 * with colors and two callbacks and stores it on the fragment as adConfig. When WebView is
 * supported and a network is up, it hands the config to EcoListAppActivity through a sticky
 * EventBus event. Otherwise it loads an interstitial through AdPrefs, if ads may load. Closing
 * opens the paywall with the flag true, and an app click logs an analytics event.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities
import android.os.Build
import prefs.AdPrefs
import ads.InfoAdsCallback
import app.ecoads.EcoInterstitialAd
import app.session.ListAppLoadListener
import app.session.SessionLoader
import com.obrinex.ads.listapp.EcoListAppActivity
import com.obrinex.ez.scanner.utils.AppUtils
import callback.AdCallback

object MoreAppsHelper {
    fun showMoreApps(m: SettingFragment) {
        // m.activity is SettingFragment's own field, assigned in initViews, so this throws if
        // called before initViews.
        val activity = m.activity!!

        val adCallback: AdCallback.Listener = object : AdCallback.Listener() {
            override fun onAdClosed() {
                m.getAppService().trackEvent("MoreAppSCR_Apps_Clicked")
            }
        }

        val newConfig = SessionLoader()
        newConfig.context = activity
        newConfig.adId = "119"
        newConfig.infoAdsCallback = null
        newConfig.appClickCallback = adCallback
        newConfig.textColor = "#323232"
        newConfig.titleColor = "#000000"
        newConfig.backgroundColor = "#f2f2f2"
        newConfig.itemBackgroundColor = SessionLoader.resolveColor(newConfig, "#ffffff")
        newConfig.accentColor = SessionLoader.resolveColor(newConfig, "#0085ff")
        newConfig.buttonTextColor = SessionLoader.resolveColor(newConfig, "#ffffff")
        newConfig.appNameColor = SessionLoader.resolveColor(newConfig, "#323232")
        newConfig.descriptionColor = SessionLoader.resolveColor(newConfig, "#969697")
        // m.adConfig refers to this same object, so the callback assigned next is seen when
        // adConfig is read back below.
        m.adConfig = newConfig
        newConfig.infoAdsCallback = object : InfoAdsCallback() {
            override fun onClose() {
                AppUtils.openPaywallFromMore(m.requireActivity(), true)
            }
        }

        val adConfig = m.adConfig!!
        val context: Context = m.requireActivity()
        if (com.obrinex.ads.isWebViewSupported(context)) {
            // Opens the app list screen right away when a network connection is available
            val connectivityManager = AdPrefs.connectivityManager
            // Stays false when AdPrefs has no ConnectivityManager, which sends control to the
            // interstitial branch.
            var isConnected = false
            if (connectivityManager != null) {
                // From API 23 the active network counts as connected if it has any one of the
                // Wi-Fi, cellular, Ethernet or Bluetooth transports; older releases use
                // NetworkInfo.isConnected.
                if (Build.VERSION.SDK_INT >= 23) {
                    val activeNetwork = connectivityManager.activeNetwork
                    if (activeNetwork != null) {
                        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                        if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                        ) {
                            isConnected = true
                        }
                    }
                } else {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    if (activeNetworkInfo != null) {
                        isConnected = activeNetworkInfo.isConnected
                    }
                }
            }
            if (isConnected) {
                // A sticky post keeps the config as EventBus's latest event of its type, so the
                // list activity started next can still receive it after it registers.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(adConfig)
                val intent = Intent(context, EcoListAppActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return
            }
        }
        // Reached when WebView is unsupported or no connection was found; when canLoadAds is false
        // nothing is shown at all.
        if (AdPrefs.canLoadAds()) {
            val adContext = adConfig.context
            if (adContext != null) {
                val interstitialAd = EcoInterstitialAd()
                interstitialAd.context = adContext
                interstitialAd.adId = ""
                // Kept on the config so onDestroy can reach it through adConfig.interstitialAd.
                adConfig.interstitialAd = interstitialAd
                val callback = adConfig.infoAdsCallback
                // infoAdsCallback was set above, so the interstitial receives the same paywall
                // close callback.
                if (callback != null) {
                    interstitialAd.infoAdsCallback = callback
                }
                // The listener is given the config, the ad and its context, and AdPrefs.loadAds
                // runs only when the ad's context is non-null.
                val listener = ListAppLoadListener(adConfig, interstitialAd, adContext)
                val loadContext = interstitialAd.context
                if (loadContext != null) {
                    AdPrefs.loadAds(loadContext, listener)
                }
            }
        }
    }
}
