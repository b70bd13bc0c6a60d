package app.session

import android.content.Context
import app.settings.Callbacks
import cache.ApiClientFactory
import com.obrinex.ads.listapp.EcoListAppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import prefs.AdPrefs

/**
 * The app-list screen's data: load asks the ad server (SessionLoader.refreshSession) for the list;
 * a list goes to the session's onAppsLoaded (the screen's page set-up), no list or an error closes
 * the screen.
 */
class AppRepository(private val activity: EcoListAppActivity, private val session: SessionLoader) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun load() {
        session.listener = Callbacks.RefreshListener { appAds -> session.onAppsLoaded?.invoke(appAds) }
        session.errorListener = Callbacks.ErrorListener { activity.finish() }
        scope.launch(Dispatchers.IO) {
            val token = AdPrefs.accessToken?.takeIf { it.isNotEmpty() } ?: refreshToken(activity).orEmpty()
            session.refreshSession(activity, token, true)
        }
    }

    /** A new access token from the ad server's sign-in; null when it gives none. */
    suspend fun refreshToken(context: Context): String? = ApiClientFactory.login()?.accessToken

    fun destroy() = scope.cancel()
}
