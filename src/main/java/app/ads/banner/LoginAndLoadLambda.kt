/*
 * Continues a banner load after login. A login response passes its access token to fetchAd for
 * adContainer. A null response sets canLoad back to true and shows a message.
 */
package app.ads.banner

import android.view.ViewGroup
import app.ads.model.LoginResponse
import com.obrinex.ads.banner.EcoBannerAdView

class LoginAndLoadLambda(
    val adView: EcoBannerAdView,
    val adContainer: ViewGroup,
) : suspend (LoginResponse?) -> Unit {

    override suspend fun invoke(loginResponse: LoginResponse?) {
                val response = loginResponse
                if (response != null) {
                    val token = response.accessToken
                    adView.fetchAd(token, adContainer, false)
                } else {
                    adView.canLoad = true
                    adView.showMessage("Login response null")
                }
    }
}
