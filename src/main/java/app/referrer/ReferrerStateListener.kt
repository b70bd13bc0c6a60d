/*
 * Handles the result of connecting to the install-referrer service. On OK it reads the referrer
 * string on an IO coroutine through the client held by the tracker, and only when all five UTM
 * keys appear does it set the posted flag in the tracker's preferences and pass the string to the
 * tracker for logging. Any exception goes to Crashlytics. Not-supported and unavailable results
 * just close the connection, and other codes do nothing.
 */
package app.referrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferrerStateListener(
    private val referrerClient: InstallReferrerClient,
    private val tracker: ReferrerTracker
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // The scope is created for this call and not kept anywhere, so nothing cancels the
                // read once it starts.
                CoroutineScope(Dispatchers.IO).launch {
                    // If the tracker's client is null, the whole block is skipped, including the
                    // finally that ends the connection.
                    tracker.installReferrerClient?.let {
                        try {
                            if (it.isReady) {
                                val referrerUrl = it.installReferrer?.installReferrer
                                // Only referrers carrying the full set of UTM parameters are tracked
                                if (!referrerUrl.isNullOrEmpty() && referrerUrl.contains("utm_source")
                                    && referrerUrl.contains("utm_term")
                                    && referrerUrl.contains("utm_content")
                                    && referrerUrl.contains("utm_campaign")
                                    && referrerUrl.contains("utm_source_platform")
                                ) {
                                    // The flag is written before tracking, so it stays set even if
                                    // parsing the parameters then fails.
                                    tracker.preferences.value.edit()
                                        .putBoolean("key_install_referrer_posted", true).apply()
                                    tracker.trackReferrerParams(referrerUrl)
                                }
                            }
                        } catch (e: Throwable) {
                            FirebaseCrashlytics.getInstance()
                                .recordException(Throwable("Error get referrer url: $e"))
                        } finally {
                            // Runs whether or not the client was ready, the string matched, or
                            // reading threw.
                            referrerClient.endConnection()
                        }
                    }
                }
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                referrerClient.endConnection()
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                // Connection couldn't be established.
                referrerClient.endConnection()
            }
            else -> Unit
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
