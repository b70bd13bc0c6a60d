package app.ads.banner

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.camera2.AppPreferences
import app.actions.PaywallClickListener
import app.permission.PermissionClickDispatcher
import ads.offline.OfflineAd
import com.obrinex.ads.banner.EcoBannerAdView
import com.google.android.gms.internal.play_billing.f0_2
import com.google.android.material.datepicker.s_2
import com.google.android.material.datepicker.t_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import adsdk.AdPrefs
import adsdk.ResourceIds
import viewutil.ViewUtils

/**
 * Handles an online load failure: when AdPrefs.isAdFree() is true it asks for an offline ad
 * through a dialog, otherwise it passes errorMessage to adRequest.
 */
class OnlineFailureLambda(
    val adView: EcoBannerAdView,
    val errorMessage: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as OnlineFailureLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = OnlineFailureLambda(
        adView,
        errorMessage,
        completion as Continuation<Any?>?
    ) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (AdPrefs.isAdFree()) {
            val context = adView.context
            if (context != null) {
                AdPrefs.showAdDialog(context, AdLoadCallback(adView))
                return Unit
            }
        } else {
            val callback = adView.adRequest
            if (callback != null) {
                callback.onFailure(errorMessage)
                return Unit
            }
        }
        // Returns null instead of Unit when there is no context or no callback.
        return null
    }

    class AdLoadCallback(val adView: EcoBannerAdView) : f0_2() {
        /**
         * Passes the error on unchanged; nothing happens when adRequest is null.
         */
        override fun b(error: String) {
            val callback = adView.adRequest
            if (callback != null) {
                callback.onFailure(error)
            }
        }

        /**
         * Fills the offline layout from the ad's app info, hides the WebView and puts this view
         * back into its container.
         */
        override fun d(ad: OfflineAd) {
            val DEFAULT_STATE = EcoBannerAdView.DEFAULT_STATE
            val appInfo = ad.app
            val headline = appInfo.headline
            val description = appInfo.description
            val iconUri = appInfo.icon
            val callToAction = appInfo.cta

            ViewUtils.hide(adView.webView)
            val layoutAdsOffline = adView.adLayout.findViewById<View>(ResourceIds.layoutAdsOffline)
            ViewUtils.show(layoutAdsOffline)
            // The same id is looked up again as a RelativeLayout to attach the click handler.
            adView.adLayout.findViewById<RelativeLayout>(ResourceIds.layoutAdsOffline)
                .setOnClickListener(AdClickListener(0, adView, ad))

            AppPreferences.loadImage(adView.adLayout.findViewById<View>(ResourceIds.imgIcon) as ImageView, iconUri)
            adView.adLayout.findViewById<AppCompatTextView>(ResourceIds.txtTitle).text = headline
            adView.adLayout.findViewById<AppCompatTextView>(ResourceIds.txtCTA).text = callToAction
            adView.adLayout.findViewById<AppCompatTextView>(ResourceIds.txtContent).text = description

            // With a null container the view is not reattached, yet onSuccess is still reported
            // and the ad is marked shown.
            adView.container?.removeAllViews()
            adView.container?.addView(adView)
            adView.adRequest?.onSuccess()
            AdPrefs.setAdShown(true)
            adView.adLayout.findViewById<AppCompatImageView>(ResourceIds.imgInfo).setOnClickListener(s_2(1, adView))
            adView.adLayout.findViewById<AppCompatImageView>(ResourceIds.imgBackInfo).setOnClickListener(t_2(3, adView))
            adView.adLayout.findViewById<AppCompatTextView>(ResourceIds.txtRemoveAds).setOnClickListener(PermissionClickDispatcher(1, adView))
            adView.adLayout.findViewById<AppCompatTextView>(ResourceIds.txtWhyAds).setOnClickListener(PaywallClickListener(3, adView))
        }
    }
}
