package app.feature

import android.os.CountDownTimer
import android.util.Log

import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity

/**
 * Checks every 100 ms for up to 3 s whether the interstitial's load has finished.
 */
class PaywallCountDownTimer(
    private val activity: Paywall5Activity
) : CountDownTimer(3000, 100) {

    override fun onTick(millisUntilFinished: Long) {
        Log.d("KORI", "onTick: ")
        if (activity.viewModel.admobReady && activity.isStarted) {
            val hasPurchase = activity.viewModel.tryShowInterAd()
            // Cancelling here stops further ticks, so the next screen starts at most once from
            // onTick.
            cancel()
            if (!hasPurchase) {
                activity.startNextActivity()
            }
        }
    }

    override fun onFinish() {
        // If no ad loaded within 3 s, the next screen starts anyway.
        if (!activity.viewModel.adLoaded) {
            activity.startNextActivity()
        }
    }
}
