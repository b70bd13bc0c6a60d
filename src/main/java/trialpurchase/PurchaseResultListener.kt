package trialpurchase

import app.dispatch.ActionRunnable
import com.obrinex.ez.scanner.billingclient.BillingPurchaseListener
import com.obrinex.ez.scanner.screens.iap.freetrial_2.HowTrialWorkActivity

/** The trial explainer after a verified purchase: ActionRunnable's subscribed event and dialog. */
class PurchaseResultListener(private val activity: HowTrialWorkActivity) : BillingPurchaseListener {
    override fun onVerifiedProduct() = activity.runOnUiThread(ActionRunnable(3, activity))
}
