/*
 * Holds the suspended state of EcoBannerAdView.loadAds: the fields keep the views, retry flag,
 * result and label across a suspension, and invokeSuspend stores the result and calls loadAds
 * again with this continuation.
 */
package app.ads.banner

import android.view.ViewGroup
import com.obrinex.ads.banner.EcoBannerAdView
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of EcoBannerAdView.loadAds
class LoadAdsContinuation(
    val adView: EcoBannerAdView,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var bannerAdView: EcoBannerAdView? = null
    var adContainer: ViewGroup? = null
    var pendingAdView: EcoBannerAdView? = null
    var retryFlag: Boolean = false
    var resultValue: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        resultValue = result
        // Sets the sign bit of resumeLabel while keeping its lower bits, so the stored label can
        // still be read after the resume.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        val DEFAULT_STATE = EcoBannerAdView.DEFAULT_STATE
        return adView.loadAds(null, null, false, this)
    }
}
