package listener

import android.view.View
import app.ui.listeners.TrialRunnable
import com.android.billingclient.api.BillingClient
import com.obrinex.ez.scanner.screens.iap.freetrial.FreeTriapIapActivity

/**
 * The trial paywall's start button: the subscription with its trial offer; the button is off for a
 * second (TrialRunnable turns it back on) so one tap starts one flow.
 */
class StartTrialClickListener(private val activity: FreeTriapIapActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.imgArrow.isEnabled = false
        v.postDelayed(TrialRunnable(activity, 1), 1000L)
        activity.eventTracker.logEvent("PaywallSCR_FreeTrial1_Start_Clicked")
        activity.billingHelper.launchPurchaseSubFlow(activity, BillingClient.ProductType.SUBS, activity.productId, activity.offerId)
    }
}
