package callback

import com.obrinex.ez.scanner.billingclient.BillingPurchaseListener
import com.obrinex.ez.scanner.screens.iap.offer.BFOfferActivity

/** The offer screen's purchase listener (kind 12): a verified purchase is logged and thanked for. */
class PurchaseCompleteCallback(private val kind: Int, private val activity: BFOfferActivity) : BillingPurchaseListener {
    override fun onVerifiedProduct() {
        activity.analytics.logEvent("BFPaywall_Subscribed")
        activity.successDialog.show()
    }
}
