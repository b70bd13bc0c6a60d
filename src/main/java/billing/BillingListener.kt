package billing

import com.obrinex.ez.scanner.billingclient.BillingHelperListener
import com.obrinex.ez.scanner.screens.iap.freetrial.FreeTriapIapActivity

/** The trial paywall's billing answer: once the products are there, the trial price is shown. */
class BillingListener(private val activity: FreeTriapIapActivity) : BillingHelperListener {
    override fun setupBillingDone(isOfferTime: Boolean) = activity.runOnUiThread { activity.loadTrialPrice() }

    override fun onBillingFail() {}

    override fun onUserCanceled() {}
}
