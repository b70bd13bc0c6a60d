/*
 * Loads ads with the login's access token; a null login response sets shouldLoad and reports
 * failure.
 */
package ads.offline

import app.ads.model.LoginResponse

suspend fun OfflineAdLoader.loginAndLoadAdsCoroutine(loginResponse: LoginResponse?, forceReload: Boolean) {
    loginResponse?.let {
        val accessToken = it.accessToken
        loadAds(accessToken, false, forceReload)
    } ?: run {
        shouldLoad = true
        notifyFailure("Login response null")
    }
}
