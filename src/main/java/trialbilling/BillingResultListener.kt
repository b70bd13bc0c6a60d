package trialbilling

import app.ui.listeners.TrialRunnable
import com.obrinex.ez.scanner.billingclient.BillingHelperListener
import com.obrinex.ez.scanner.screens.iap.freetrial_2.HowTrialWorkActivity

/** The trial explainer's billing answer: once the products are there, its trial prices are shown. */
class BillingResultListener(private val activity: HowTrialWorkActivity) : BillingHelperListener {
    override fun setupBillingDone(isOfferTime: Boolean) = activity.runOnUiThread(TrialRunnable(activity, 2))

    override fun onBillingFail() {}

    override fun onUserCanceled() {}
}
