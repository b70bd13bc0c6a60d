/*
 * Fetches an ad over HTTP with a bearer token, keeps the parsed response, and tells the listener
 * on the main dispatcher whether loading worked. A 401 while a retry is allowed leads to a fresh
 * login and one more load with retrying turned off, so one call makes at most two ad requests.
 * destroy clears the stored ad and the loaded flag.
 */
package app.ads.view

import android.app.Activity
import android.content.Context
import cache.ApiClientFactory
import callback.AdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.ads.model.AppAds
import ads.offline.OfflineAd

class AdLoader {
    lateinit var activity: Activity
    @JvmField
    var adListener: AdCallback.Listener? = null

    var loaded = false
    var offlineAd: OfflineAd? = null
    var adResponse: AppAds? = null

    var textColor = "#FFFFFF"
    var backgroundColor = "#000000"
    var overlayColor = "#80000000"
    var baseUrl = ""

    /**
     * Passing allowRetry as false turns any 401 into a "Login failure" report instead of another
     * login.
     */
    suspend fun loadAd(context: Context, token: String, allowRetry: Boolean) {
        try {
            val apiClient = ApiClientFactory.create("")
            val response = apiClient.getAd("Bearer $token", baseUrl)
            when (response.code()) {
                200 -> {
                    // A 200 with no body is reported as "Response null" and leaves loaded
                    // unchanged.
                    response.body()?.let {
                        adResponse = it
                        loaded = true
                        // Listener callbacks run only inside withContext(Dispatchers.Main), both
                        // here and in reportError.
                        withContext(Dispatchers.Main) {
                            showAd()
                        }
                    } ?: reportError("Response null")
                }
                401 -> {
                    if (!allowRetry) {
                        reportError("Login failure")
                    } else {
                        reLogin(context)
                    }
                }
                else -> reportError("Error code: ${response.code()}, ${response.errorBody()?.string() ?: ""}")
            }
        } catch (e: Throwable) {
            // Any thrown error, including one from the retry path, ends as a failure report, and a
            // null message becomes an empty string.
            reportError(e.message ?: "")
        }
    }

    // Called on a 401 response when a retry is still allowed
    private suspend fun reLogin(context: Context) {
        coroutineScope {
            retryLogin(context)
        }
    }

    /** A fresh login, then one more load that may not retry again. */
    private suspend fun retryLogin(context: Context) {
        // When login returns null, the failure is reported and no second load is made.
        val login = ApiClientFactory.login() ?: return reportError("Login failure")
        loadAd(context, login.accessToken, false)
    }

    private fun showAd() {
        adListener?.onAdLoaded()
    }

    private fun showError(message: String) {
        adListener?.onAdFailedToLoad(message)
    }

    /** Drops the ad once it has been shown or dismissed. */
    fun destroy() {
        // After this call, loaded stays false until the next 200 with a body.
        loaded = false
        adResponse = null
        offlineAd = null
    }

    private suspend fun reportError(message: String) {
        withContext(Dispatchers.Main) {
            showError(message)
        }
    }
}
