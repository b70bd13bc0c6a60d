/*
 * Ties an EcoBannerAdView's refresh and load coroutines and its WebView to a lifecycle owner's
 * resume, pause and destroy events.
 */
package com.obrinex.ads.banner

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class EcoBannerAdViewObserver(
    private val adView: EcoBannerAdView
) : DefaultLifecycleObserver{

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    /**
     * The countdown restarts only once load has stored a container; refreshCount is not reset, so
     * counting picks up where onPause stopped it.
     */
    override fun onResume(owner: LifecycleOwner) {
        if(adView.refreshLimit > 0){
            adView.container?.let { adView.scheduleRefresh(it) }
        }
    }
    override fun onPause(owner: LifecycleOwner) {
        adView.refreshJob?.cancel()
    }

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) {
        adView.webView.destroy()
        adView.refreshJob?.cancel()
        adView.loadJob?.cancel()
    }
}
