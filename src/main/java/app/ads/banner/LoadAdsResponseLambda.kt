/*
 * Applies a fetched ad response to the banner. It stores the parsed AppAds as the ad config, sizes
 * the WebView to the container, attaches a JavaScript bridge and a chrome client, and loads the ad
 * HTML. It then swaps newAdView into the container, reports success and restarts the refresh
 * schedule. A response without a body only produces a message.
 */
package app.ads.banner

import android.view.View
import android.view.ViewGroup
import app.ads.model.AppAds
import com.obrinex.ads.R
import com.obrinex.ads.banner.EcoBannerAdView
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class LoadAdsResponseLambda(
    val responseHolder: Response<AppAds>,
    val adView: EcoBannerAdView,
    val adContainer: ViewGroup,
    val newAdView: EcoBannerAdView,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
                    // Retrofit's body() is null for an unsuccessful HTTP response as well as for
                    // an empty one, and both cases go to the else branch.
                    val response = this.responseHolder.body()
                    if (response != null) {
                        this.adView.adConfig = response
                        val webView = this.adView.webView
                        val layoutParams = webView.layoutParams
                        // The WebView takes the container's current height, which is 0 if the
                        // container has not been laid out yet.
                        layoutParams.height = adContainer.height
                        webView.layoutParams = layoutParams
                        // The bridge is exposed to page scripts under the name "android", so the
                        // ad HTML can reach the context, the info callback and the request
                        // callback through it.
                        webView.addJavascriptInterface(
                            EcoBannerAdView.JsBridge(
                                adView.context,
                                adView.infoAdsCallback,
                                adView.adRequest
                            ),
                            "android"
                        )
                        if (adView.adConfig != null) {
                            webView.webChromeClient = DefaultPosterChromeClient()
                        }
                        val adConfig = adView.adConfig
                        if (adConfig != null) {
                            // A config whose htmlStr is null throws NullPointerException here,
                            // before anything is shown.
                            val htmlContent = adConfig.htmlStr!!
                            webView.loadDataWithBaseURL(
                                null,
                                htmlContent,
                                "text/html",
                                "utf-8",
                                null
                            )
                        }
                        // The offline fallback layout must exist in adView.view; it is hidden so
                        // that only the web ad is visible.
                        val layoutAdsOffline =
                            adView.view.findViewById<View>(R.id.layoutAdsOffline)!!
                        layoutAdsOffline.visibility = View.GONE
                        webView.visibility = View.VISIBLE
                        // The container is cleared before newAdView is added, so the new banner is
                        // its only child.
                        adContainer.removeAllViews()
                        adContainer.addView(newAdView)
                        val callback = adView.adRequest
                        if (callback != null) {
                            callback.onSuccess()
                        }
                        // Refresh bookkeeping restarts from the new response: the limit becomes
                        // refreshTime, the counter goes back to 0, and any running refreshJob is
                        // cancelled before scheduleRefresh is called.
                        adView.refreshLimit = response.refreshTime
                        adView.refreshCount = 0
                        val refreshJob = adView.refreshJob
                        if (refreshJob != null) {
                            refreshJob.cancel(null)
                        }
                        adView.scheduleRefresh(adContainer)
                    } else {
                        // With no body, the current ad and refresh state stay as they are, and
                        // only the message is shown.
                        this.adView.showMessage("Response null")
                    }
    }
}
