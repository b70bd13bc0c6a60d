package app.start

import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.screens.start.StartActivity
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.delay

// Polls up to three times, a second apart, for the app to be ready before leaving the start screen.
// If it is still not ready, the next screen is opened anyway unless onboarding was already shown.

suspend fun StartActivity.checkRemoteAndNavigateToOnboarding() {
        val maxAttempts = 3
        repeat(maxAttempts) {
            val isReady = (application as MyApplication).isReady
            // When onboarding was already shown, a ready app keeps polling instead of leaving.
            if (isReady && !Hawk.get("IS_SHOW_ONBOARDING", false)) {
                launchNextScreen()
                finishSplash()
                return
            }
            // This delay also follows the last attempt, so the worst-case wait is three seconds.
            delay(1000)
        }
        // With the onboarding flag set, nothing is launched here.
        if (!Hawk.get("IS_SHOW_ONBOARDING", false)) {
            launchNextScreen()
            finishSplash()
            return
        }
}
