package app.ads.view

import android.app.Activity
import android.content.Context
import cache.ApiClientFactory
import callback.AdCallback
import com.google.android.gms.internal.ads.u5_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.ads.model.AppAds
import ads.offline.OfflineAd

class AdLoader {
    lateinit var activity: Activity
    private var adsClient: u5_2? = null
    var adListener: AdCallback.Listener? = null

    private var loaded = false
    private var adView: OfflineAd? = null
    var adResponse: AppAds? = null

    private var textColor = "#FFFFFF"
    private var backgroundColor = "#000000"
    private var overlayColor = "#80000000"
    var baseUrl = ""

    suspend fun loadAd(context: Context, token: String, allowRetry: Boolean) {
        try {
            val apiClient = ApiClientFactory.create("")
            val response = apiClient.getAd("Bearer $token", baseUrl)
            // A 200 with a body stores the response and marks it loaded; a 200 with a null body is
            // reported as an error.
            when (response.code()) {
                200 -> {
                    response.body()?.let {
                        adResponse = it
                        loaded = true
                        // showAd touches views, so it must run on the main thread.
                        withContext(Dispatchers.Main) {
                            showAd()
                        }
                    } ?: reportError("Response null")
                }
                401 -> {
                    // Without retry permission a 401 ends as a login failure, so reLogin is not
                    // tried again.
                    if (!allowRetry) {
                        reportError("Login failure")
                    } else {
                        reLogin(context)
                    }
                }
                else -> reportError("Error code: ${response.code()}, ${response.errorBody()?.string() ?: ""}")
            }
        } catch (e: Throwable) {
            // Any thrown error, network ones included, reaches the UI; a missing message becomes
            // empty text.
            reportError(e.message ?: "")
        }
    }

    // Called on a 401 response when a retry is still allowed
    private suspend fun reLogin(context: Context) {
        coroutineScope {
            retryLogin(context)
        }
    }

    /**
     * showError updates the UI, so it is switched to the main thread.
     */
    private suspend fun reportError(message: String) {
        withContext(Dispatchers.Main) {
            showError(message)
        }
    }
}
