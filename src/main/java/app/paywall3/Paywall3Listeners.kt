package app.paywall3

import android.content.Context
import android.view.View
import analytics.AnalyticsTracker
import app.period.PeriodLabelFormatter
import com.obrinex.ez.scanner.billingclient.BillingPurchaseListener
import com.obrinex.ez.scanner.screens.iap.paywall_3.Paywall3Activity

/** Paywall3's purchase listener: a verified purchase is logged and the main screen opens. */
class Paywall3PurchaseListener(private val activity: Paywall3Activity) : BillingPurchaseListener {
    override fun onVerifiedProduct() {
        AnalyticsTracker.logEvent("OnboardingPaywall3_Subscribed")
        activity.openNextScreen()
    }
}

/** Paywall3's buy button (kind 0): the billing flow for the product, type and offer its billing answer set. */
class OnClickAction(private val kind: Int, private val activity: Paywall3Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsTracker.logEvent("OnboardingPaywall3_Buy_Clicked")
        activity.billingHelper.launchPurchaseSubFlow(activity, activity.productType, activity.productId, activity.offerId)
    }
}

/** Paywall3's close button (kind 0): logged, then back. */
class ClickListener(private val kind: Int, private val activity: Paywall3Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsTracker.logEvent("OnboardingPaywall3_Close_Clicked")
        activity.onBackPressed()
    }
}

/** The billing period's unit as a word (PeriodLabelFormatter). */
object PriceFormatter {
    @JvmStatic
    fun formatBillingPeriod(activity: Context, context: Context, period: String): String = PeriodLabelFormatter.periodLabel(context, period)
}
