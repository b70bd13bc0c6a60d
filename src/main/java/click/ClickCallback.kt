package click

import android.view.View
import com.obrinex.ez.scanner.screens.iap.offer.BFOfferActivity

/** The offer screen's buy button (kind 6): the limited offer through the subscription flow. */
class ClickCallback(private val kind: Int, private val activity: BFOfferActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.analytics.logEvent("BFPaywall_Buy_Clicked")
        activity.billingHelper.launchPurchaseSubFlow(activity, "subs", activity.iapLimitedOfferId, activity.pendingSource)
    }
}
