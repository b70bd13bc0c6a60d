package app.settings

import app.ads.model.AppAds

/** What SessionLoader tells its caller: the app list, or that there is none (error null) or it failed. */
object Callbacks {
    fun interface RefreshListener {
        fun onRefresh(appAds: AppAds)
    }

    fun interface ErrorListener {
        fun onError(error: Throwable?)
    }
}
