package app.feature

import android.os.CountDownTimer
import android.util.Log

import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity

/**
 * Checks every 100 ms for up to 3 s whether products are ready.
 */
class PaywallCountDownTimer(
    private val activity: Paywall5Activity
) : CountDownTimer(3000, 100) {

    override fun onTick(millisUntilFinished: Long) {
        Log.d("KORI", "onTick: ")
        if (activity.viewModel.isProductsReady && activity.isStarted) {
            val hasPurchase = activity.viewModel.hasPurchase()
            // Cancelling here stops further ticks, so the next screen starts at most once from
            // onTick.
            cancel()
            if (!hasPurchase) {
                activity.startNextActivity()
            }
        }
    }

    override fun onFinish() {
        // If products never loaded within 3 s, the next screen starts anyway.
        if (!activity.viewModel.isProductsLoaded) {
            activity.startNextActivity()
        }
    }
}
