package app.ads.banner

import android.view.ViewGroup
import app.ads.model.LoginResponse
import com.obrinex.ads.banner.EcoBannerAdView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Takes the login result: with a response it loads ads using the access token, without one it sets
 * canLoad back to true and shows a message.
 */
class LoginAndLoadLambda(
    val adView: EcoBannerAdView,
    val adContainer: ViewGroup,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<LoginResponse?, Continuation<Unit>, Any?> {
    var loginResponse: LoginResponse? = null
    var resumeLabel: Int = 0

    override fun invoke(value: LoginResponse?, completion: Continuation<Unit>): Any? =
        (create(value, completion) as LoginAndLoadLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = LoginAndLoadLambda(adView, adContainer, completion as Continuation<Any?>?)
        lambda.loginResponse = value as LoginResponse?
        return lambda as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.resumeLabel) {
            0 -> {

                val response = this.loginResponse
                if (response != null) {
                    val token = response.accessToken
                    // Each branch stores its own label before calling; states 1 and 2 do nothing
                    // more on resume, so both end by returning Unit.
                    this.resumeLabel = 1
                    val DEFAULT_STATE = EcoBannerAdView.DEFAULT_STATE
                    if (adView.loadAds(token, adContainer, false, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    // canLoad is set to true only on this null-response path.
                    adView.canLoad = true
                    this.resumeLabel = 2
                    if (adView.showMessage("Login response null", this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

            }
            1 -> {

            }
            2 -> {

            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
