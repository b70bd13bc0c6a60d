/*
 * Falls back after a failed online banner load: depending on AdPrefs, it either requests an
 * offline ad or forwards the error. The nested AdLoadCallback receives the offline result. It
 * fills the offline layout of adView with the ad's icon, headline, description and call to action,
 * and hides the WebView. It then puts adView back into its container and wires the info,
 * remove-ads and why-ads controls.
 */
package app.ads.banner

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.actions.PaywallClickListener
import app.permission.PermissionClickDispatcher
import ads.offline.OfflineAd
import com.obrinex.ads.banner.EcoBannerAdView
import com.obrinex.ads.R
import com.obrinex.ads.loadImage
import kotlinx.coroutines.CoroutineScope
import listener.OfflineAdListener
import prefs.AdPrefs

/**
 * Handles an online load failure: when offline ads may be shown it loads one, otherwise it passes
 * errorMessage to adRequest.
 */
class OnlineFailureLambda(
    val adView: EcoBannerAdView,
    val errorMessage: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (AdPrefs.canLoadAds()) {
            val context = adView.context
            // When offline ads are allowed but the context is null, nothing is loaded and
            // errorMessage is not reported either.
            if (context != null) {
                AdPrefs.loadAds(context, AdLoadCallback(adView))
                return
            }
        } else {
            val callback = adView.adRequest
            // Without an adRequest callback, the failure goes nowhere.
            if (callback != null) {
                callback.onFailure(errorMessage)
                return
            }
        }
    }

    class AdLoadCallback(val adView: EcoBannerAdView) : OfflineAdListener() {
        override fun onFailure(error: String) {
            val callback = adView.adRequest
            if (callback != null) {
                callback.onFailure(error)
            }
        }

        override fun onSuccess(ad: OfflineAd?) {
            // A null ad leaves the view unchanged and reports nothing to adRequest.
            if (ad == null) return
            val appInfo = ad.app
            val headline = appInfo.headline
            val description = appInfo.description
            val iconUri = appInfo.icon
            val callToAction = appInfo.cta

            // The offline layout replaces the WebView, and the whole layout becomes the click
            // target through AdClickListener, which is given the ad.
            adView.webView.visibility = View.GONE
            val layoutAdsOffline = adView.view.findViewById<View>(R.id.layoutAdsOffline)!!
            layoutAdsOffline.visibility = View.VISIBLE
            adView.view.findViewById<RelativeLayout>(R.id.layoutAdsOffline)!!
                .setOnClickListener(AdClickListener(0, adView, ad))

            (adView.view.findViewById<View>(R.id.imgIcon) as ImageView).loadImage(iconUri)
            adView.view.findViewById<AppCompatTextView>(R.id.txtTitle)!!.text = headline
            adView.view.findViewById<AppCompatTextView>(R.id.txtCTA)!!.text = callToAction
            adView.view.findViewById<AppCompatTextView>(R.id.txtContent)!!.text = description

            // adView is re-added to a cleared container. Only after that is success reported and
            // the ad recorded as shown in AdPrefs.
            adView.container?.removeAllViews()
            adView.container?.addView(adView)
            adView.adRequest?.onSuccess()
            AdPrefs.setAdShown(true)
            // As the web banner's info button does.
            adView.view.findViewById<AppCompatImageView>(R.id.imgInfo)!!.setOnClickListener { adView.infoAdsCallback?.onInfoClicked() }
            // The remove-ads and why-ads links get listeners built from adView with the fixed
            // integers 1 and 3.
            adView.view.findViewById<AppCompatTextView>(R.id.txtRemoveAds)!!.setOnClickListener(PermissionClickDispatcher(1, adView))
            adView.view.findViewById<AppCompatTextView>(R.id.txtWhyAds)!!.setOnClickListener(PaywallClickListener(3, adView))
        }
    }
}
