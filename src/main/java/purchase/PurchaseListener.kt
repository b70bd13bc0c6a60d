package purchase

import com.obrinex.ez.scanner.billingclient.BillingPurchaseListener
import com.obrinex.ez.scanner.screens.iap.freetrial.FreeTriapIapActivity

/** The trial paywall after a verified purchase: logged, then on to the app as its close does. */
class PurchaseListener(private val activity: FreeTriapIapActivity) : BillingPurchaseListener {
    override fun onVerifiedProduct() = activity.runOnUiThread {
        activity.eventTracker.logEvent("PaywallSCR_FreeTrial1_Subscribed")
        activity.onBackPressed()
    }
}
