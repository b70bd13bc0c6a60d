/*
 * Starts an ad load on a background coroutine, logging in first when no access token is stored,
 * and reports failures to callback on the main thread. The shouldLoad flag keeps load calls from
 * overlapping, and every outcome path in loadAds sets it back to true. context must be set before
 * load is called, or the call fails; an AppCompatActivity context ties the work to that activity's
 * lifecycle.
 */
package ads.offline

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cache.ApiClientFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.OfflineAdListener
import prefs.AdPrefs

class OfflineAdLoader {

    var context: Context? = null
    var callback: OfflineAdListener? = null
    /**
     * Cleared when a load starts; while it is false, further load calls do nothing.
     */
    var shouldLoad = true

    fun load(forceUpdate: Boolean) {
        // With no stored token, the call fails at once and leaves shouldLoad unchanged.
        if (AdPrefs.token.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyFailure("adId is empty")
            }
            return
        }
        if (shouldLoad) {
            shouldLoad = false
            // Logs in first when no access token is stored yet
            val closure: suspend () -> Unit = {
                val accessToken = AdPrefs.accessToken
                if (accessToken.isNullOrEmpty()) {
                    coroutineScope { loginAndLoadAds(forceUpdate) }
                } else {
                    loadAds(accessToken, true, forceUpdate)
                }
            }
            val ctx = context
            if (ctx != null) {
                // Activity contexts use lifecycleScope, so the load is cancelled with the
                // activity; other contexts get an unscoped IO coroutine.
                if (ctx is AppCompatActivity) {
                    ctx.lifecycleScope.launch(
                        Dispatchers.IO
                    ) {
                        closure()
                    }
                } else {
                    CoroutineScope(
                        Dispatchers.IO
                    ).launch {
                        closure()
                    }
                }
            } else {
                // Sets the guard again so a later call, made after a context is set, can retry.
                shouldLoad = true
                CoroutineScope(Dispatchers.Main).launch {
                    notifyFailure("context is null")
                }
            }
        }
    }

    suspend fun loadAds(accessToken: String, forceUpdate: Boolean, forceUpdateAgain: Boolean) {
        try {
            val api = ApiClientFactory.create(AdPrefs.token, forceUpdateAgain)
            val response = api.login("Bearer $accessToken", AdPrefs.token)
            when (response.raw().code) {
                200 -> {
                    shouldLoad = true
                    withContext(Dispatchers.Main) {
                        loadAdsCoroutine(response)
                    }
                }
                // A 401 response falls back to a fresh login when forceUpdate is true; otherwise
                // it reports a failure.
                401 -> {
                    shouldLoad = true
                    if (forceUpdate) {
                        coroutineScope { loginAndLoadAds(true) }
                        return
                    }
                    notifyFailure("Login failure")
                }
                else -> {
                    shouldLoad = true
                    val errorBody = response.errorBody()
                    notifyFailure("Error code: ${response.raw().code}, ${errorBody?.string().orEmpty()}")
                }
            }
        } catch (e: Throwable) {
            // Any thrown error sets the guard again and reports the error's message, or an empty
            // string when it has none.
            shouldLoad = true
            notifyFailure(e.message ?: "")
            Log.i("AdLoader", "loadAds: $e")
        }
    }


    private suspend fun loginAndLoadAds(forceUpdate: Boolean) {
        loginAndLoadAdsCoroutine(ApiClientFactory.login(), forceUpdate)
    }

    /**
     * Delivers onFailure on Dispatchers.Main; when no callback is set, the error is dropped.
     */
    suspend fun notifyFailure(error: String) {
        withContext(Dispatchers.Main) {
            callback?.onFailure(error)
        }
    }
}
