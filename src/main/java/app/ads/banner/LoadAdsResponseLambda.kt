package app.ads.banner

import android.view.View
import android.view.ViewGroup
import app.ads.model.AppAds
import com.obrinex.ads.banner.EcoBannerAdView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import adsdk.ResourceIds
import kotlinx.coroutines.CoroutineScope
import retrofit.b0_2
import viewutil.ViewUtils

/**
 * Applies a loaded response: puts the ad config into the WebView and swaps newAdView into the
 * container, or shows a message when the response body is null.
 */
class LoadAdsResponseLambda(
    val responseHolder: b0_2<AppAds>,
    val adView: EcoBannerAdView,
    val adContainer: ViewGroup,
    val newAdView: EcoBannerAdView,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var resumeLabel: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as LoadAdsResponseLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = LoadAdsResponseLambda(
        responseHolder,
        adView,
        adContainer,
        newAdView,
        completion as Continuation<Any?>?
    ) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.resumeLabel) {
            0 -> {

                    val response = this.responseHolder.b
                    if (response != null) {
                        this.adView.adConfig = response
                        val webView = this.adView.webView
                        val layoutParams = webView.layoutParams
                        // The WebView takes the container's current height; a container that is
                        // not laid out yet gives 0.
                        layoutParams.height = adContainer.height
                        webView.layoutParams = layoutParams
                        // Page scripts reach the bridge under the name "android", so the loaded
                        // HTML must use that name.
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
                            // htmlStr must be non-null here; a null value throws before anything
                            // is shown.
                            val htmlContent = adConfig.htmlStr!!
                            webView.loadDataWithBaseURL(
                                null,
                                htmlContent,
                                "text/html",
                                "utf-8",
                                null
                            )
                        }
                        val layoutAdsOffline =
                            adView.adLayout.findViewById<View>(ResourceIds.layoutAdsOffline)
                        ViewUtils.hide(layoutAdsOffline)
                        ViewUtils.show(webView)
                        // Old children go first, so the container holds only newAdView.
                        adContainer.removeAllViews()
                        adContainer.addView(newAdView)
                        val callback = adView.adRequest
                        if (callback != null) {
                            callback.onSuccess()
                        }
                        // Refresh counting restarts at 0 under the new limit, and any running
                        // refresh job is cancelled before a new one is scheduled, so only one
                        // schedule runs.
                        adView.refreshLimit = response.refreshTime
                        adView.refreshCount = 0
                        val refreshJob = adView.refreshJob
                        if (refreshJob != null) {
                            refreshJob.cancel(null)
                        }
                        adView.scheduleRefresh(adContainer)
                    } else {
                        // The label is set before the call, so a suspended showMessage resumes
                        // into state 1, which only returns Unit.
                        this.resumeLabel = 1
                        val DEFAULT_STATE = EcoBannerAdView.DEFAULT_STATE
                        if (this.adView.showMessage("Response null", this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

            }
            1 -> {

            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
