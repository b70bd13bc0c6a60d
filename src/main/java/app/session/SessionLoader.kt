/*
 * Requests a list of app ads for a user and reports the result through callbacks. refreshSession
 * turns the stored hex colours into rgba strings with argbToRgba and sends them with a bearer
 * token through getAppAds. It then switches to the main dispatcher before calling listener or
 * errorListener. A 401 with autoLogin set asks repository for a new token and repeats the call
 * once with autoLogin off. The fields are read during the call, so they should be set before
 * refreshSession runs.
 */
package app.session

import android.content.Context
import ads.InfoAdsCallback
import callback.AdCallback
import app.ecoads.EcoInterstitialAd
import app.filter.ActivityCallback
import app.settings.Callbacks.ErrorListener
import app.settings.Callbacks.RefreshListener
import cache.ApiClientFactory
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SessionLoader {
    /**
     * Exposed to Java callers as a plain field; it receives the response body on the main
     * dispatcher.
     */
    @JvmField
    var listener: RefreshListener? = null
    var errorListener: ErrorListener? = null
    var context: Context? = null
    var interstitialAd: EcoInterstitialAd? = null
    var repository: AppRepository? = null
    var onAppsLoaded: ActivityCallback? = null
    var userId: String = ""
    var textColor: String = "#FFFFFF"
    var subtitleColor: String = "#B3FFFFFF"
    var dividerColor: String = "#33FFFFFF"
    /**
     * primaryColor, backgroundColor, titleColor and bodyColor go through argbToRgba, so they must
     * stay in #RRGGBB or #AARRGGBB form.
     */
    var primaryColor: String = "#FFFFFF"
    var accentColor: String = "#0085FF"
    var backgroundColor: String = "#FFFFFF"
    var titleColor: String = "#2A3C5D"
    var bodyColor: String = "#64738D"

    // The more-apps screen's config as MoreAppsHelper fills it: ad id, callbacks and list colours.
    var adId: String = ""
    var infoAdsCallback: InfoAdsCallback? = null
    var appClickCallback: AdCallback.Listener? = null
    var itemBackgroundColor: String = ""
    var buttonTextColor: String = ""
    var appNameColor: String = ""
    var descriptionColor: String = ""

    companion object {
        /** A list colour in the form the app-list request takes ("#0085ff" gives "rgba(0, 133, 255, 1.0)"). */
        @JvmStatic
        fun resolveColor(config: SessionLoader, color: String): String = config.argbToRgba(color)
    }

    /**
     * Reads hex pairs after the first character. A 9-character value puts alpha first and scales
     * it to 0..1, so "#B3FFFFFF" gives 179/255 and "rgba(255, 255, 255, 0.702)". Locale.US keeps
     * the decimal point a dot.
     */
    fun argbToRgba(argb: String): String {
        return if (argb.length == 9) {
            // #AARRGGBB
            val a = argb.substring(1, 3).toInt(16) / 255.0
            val r = argb.substring(3, 5).toInt(16)
            val g = argb.substring(5, 7).toInt(16)
            val b = argb.substring(7, 9).toInt(16)
            "rgba($r, $g, $b, ${"%.3f".format(Locale.US, a)})"
        } else if (argb.length == 7) {
            // #RRGGBB
            val r = argb.substring(1, 3).toInt(16)
            val g = argb.substring(3, 5).toInt(16)
            val b = argb.substring(5, 7).toInt(16)
            "rgba($r, $g, $b, 1.0)"
        } else {
            // Non-hex digits throw NumberFormatException instead; inside refreshSession, both
            // kinds of error reach errorListener.
            throw IllegalArgumentException("argbToRgba: Invalid color format")
        }
    }

    suspend fun refreshSession(context: Context, token: String, autoLogin: Boolean): Unit {
        try {
            val colorScheme = ApiClientFactory.createUserApi("")
            val authHeader = "Bearer " + token
            // accentColor comes already in rgba form (MoreAppsHelper sets it through resolveColor)
            val getAppAdsResponse = colorScheme.getAppAds(authHeader, userId, argbToRgba(primaryColor), accentColor, argbToRgba(backgroundColor), argbToRgba(titleColor), argbToRgba(bodyColor), 10)
            val response = getAppAdsResponse

            val responseCode = response.code()

            when (responseCode) {
                200 -> {
                    // A 200 with no body is reported as onError(null).
                    response.body()?.let { body ->
                        withContext(Dispatchers.Main) {
                            listener?.onRefresh(body)
                        }
                    } ?: withContext(Dispatchers.Main) {
                        errorListener?.onError(null)
                    }
                }
                401 -> {
                    // The retry passes autoLogin false, so a second 401 ends in onError(null)
                    // rather than another refresh.
                    when (autoLogin) {
                        true -> {
                            // Fetch a fresh token and try once more without retrying again
                            coroutineScope {
                                // If repository is null, or refreshToken returns null, neither
                                // listener is called.
                                repository?.refreshToken(context)?.let { newToken ->
                                    refreshSession(context, newToken, false)
                                }
                            }
                        }
                        false -> {
                            withContext(Dispatchers.Main) {
                                errorListener?.onError(null)
                            }
                        }
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        // HttpException carries the response, so the listener can read its status
                        // code.
                        errorListener?.onError(HttpException(response))
                    }
                }
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                errorListener?.onError(e)
            }
        }
    }
}
