/*
 * Logs install-referrer parameters as a Firebase Analytics event. The analytics instance and the
 * "install_referrer" preferences, which the listener writes its posted flag to, are both created
 * lazily on first use.
 */
package app.referrer

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.android.installreferrer.api.InstallReferrerClient
import com.obrinex.ez.scanner.MyApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ReferrerTracker(private val app: MyApplication) {
    /**
     * Assigned outside this class. The listener reads the referrer through it, and it is ended
     * here after the event is logged.
     */
    var installReferrerClient: InstallReferrerClient? = null

    private val firebaseAnalytics: Lazy<FirebaseAnalytics> =
        lazy { FirebaseAnalytics.getInstance(app) }

    val preferences: Lazy<SharedPreferences> = lazy {
        app.getSharedPreferences(
            "install_referrer",
            Context.MODE_PRIVATE
        )
    }

    fun trackReferrerParams(referrerUrl: String) {
        try {
            // For "utm_source=a&x=1=2&flag", x maps to 1, and flag, having no '=', is dropped.
            // Values are not URL-decoded, and a repeated key keeps its last value.
            val params = referrerUrl.split("&")
            if (params.isEmpty()) return
            val bundle = Bundle()
            for (item in params) {
                val keyValue = item.split("=")
                if (keyValue.size > 1) {
                    bundle.putString(keyValue[0], keyValue[1])
                }
            }
            firebaseAnalytics.value.logEvent("Install_From_Cross", bundle)
            installReferrerClient?.endConnection()
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("Error convert referrer params: $e"))
        }
    }
}
