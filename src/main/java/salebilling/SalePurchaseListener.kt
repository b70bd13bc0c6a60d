package salebilling

import com.obrinex.ez.scanner.billingclient.BillingPurchaseListener
import com.obrinex.ez.scanner.billingclient.TokenCallbackRouter
import com.obrinex.ez.scanner.screens.iap.offer.IapLimitedOfferActivity

/**
 * The limited offer after a verified purchase: the sale's subscribed event (TokenCallbackRouter 5),
 * then the bought-premium dialog, whose start closes the offer.
 */
class SalePurchaseListener(private val activity: IapLimitedOfferActivity) : BillingPurchaseListener {
    override fun onVerifiedProduct() = activity.runOnUiThread {
        TokenCallbackRouter(5, activity).onVerifiedProduct()
        if (activity.isFinishing || activity.isDestroyed || activity.startPromptDialog.isShowing) return@runOnUiThread
        activity.startPromptDialog.confirmAction = { activity.finish() }
        activity.startPromptDialog.show()
    }
}
