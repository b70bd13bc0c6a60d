package com.obrinex.ads.banner

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Ties an eco banner to its screen: when the screen is destroyed, its load and refresh stop. */
class EcoBannerAdLifecycle(private val banner: EcoBannerAdView) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        banner.loadJob?.cancel()
        banner.refreshJob?.cancel()
    }
}
