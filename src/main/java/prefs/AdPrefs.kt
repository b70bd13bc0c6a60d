package prefs

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import ads.offline.LoadCallbackResetting
import ads.offline.OfflineAdLoader
import holder.OfflineAdHolder
import listener.OfflineAdListener
import sdk.SdkConfig

/**
 * The eco ad SDK's stored state: the app's SDK token, the access token from the last login and
 * whether that login brought an offline ad. It is kept in the SDK store the Application hands
 * SdkConfig at start (none before that).
 */
object AdPrefs {
    val prefs: SharedPreferences? get() = runCatching { SdkConfig.sharedPreferences }.getOrNull()
    val connectivityManager: ConnectivityManager? get() = runCatching { SdkConfig.connectivityManager }.getOrNull()

    /** Set until an offline ad load succeeds, so the next load asks the server for a fresh client. */
    var isReloadRequired = true

    val token: String get() = prefs?.getString("token", null).orEmpty()

    var accessToken: String?
        get() = prefs?.getString("access_token", null)
        set(value) {
            prefs?.edit()?.putString("access_token", value)?.apply()
        }

    fun setLoggedIn(loggedIn: Boolean) {
        prefs?.edit()?.putBoolean("logged_in", loggedIn)?.apply()
    }

    fun setAdShown(shown: Boolean) {
        prefs?.edit()?.putBoolean("ad_shown", shown)?.apply()
    }

    /** Offline ads are offered once a login has brought one. */
    fun canLoadAds(): Boolean = prefs?.getBoolean("logged_in", false) ?: false

    fun loadAds(context: Context, listener: OfflineAdListener) {
        val loader = OfflineAdLoader()
        loader.context = context
        loader.callback = LoadCallbackResetting(OfflineAdHolder(listener))
        loader.load(isReloadRequired)
    }
}
