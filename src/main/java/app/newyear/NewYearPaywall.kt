package app.newyear

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableString
import android.view.View
import android.view.ViewTreeObserver
import analytics.AnalyticsTracker
import app.binding.PromoBinding
import app.extension.hide
import app.extension.show
import app.period.PeriodLabelFormatter
import com.obrinex.ez.scanner.billingclient.BillingExtensions
import com.obrinex.ez.scanner.billingclient.BillingHelperListener
import com.obrinex.ez.scanner.screens.iap.paywall_new_year.PaywallNewYearActivity
import com.obrinex.ez.scanner.utils.PdfUtilsKt
import com.obrinex.ezscanner.scannertoscanpdf.R

/** The new-year paywall's prices and links. */
object PaywallHelper {
    /**
     * The limited-offer product's prices: the offer with an id gives the first-time price (its
     * offer id is kept in offerText for the buy), the base plan the regular price and period.
     * Without the product the loading row stays.
     */
    @JvmStatic
    fun onBillingReady(activity: PaywallNewYearActivity) {
        val binding = activity.binding ?: return
        val product = activity.billingHelper.productDetails.firstOrNull { it.productId == activity.limitedOfferId } ?: return
        var introPrice = ""; var introMicros = 0L
        var regularPrice = ""; var regularMicros = 0L; var period = ""
        product.subscriptionOfferDetails?.forEach { offer ->
            val phase = BillingExtensions.getPricingPhase(offer, 0)
            if (offer.offerId != null) {
                activity.offerText = offer.offerId!!
                introPrice = phase.formattedPrice; introMicros = phase.priceAmountMicros
            } else {
                regularPrice = phase.formattedPrice; regularMicros = phase.priceAmountMicros; period = phase.billingPeriod
            }
        }
        val unit = PeriodLabelFormatter.periodLabel(activity, period)
        binding.loadingLayout.hide()
        binding.priceInfoLayout.show()
        if (regularMicros > 0 && introMicros > 0) {
            binding.percentText.text = ((regularMicros - introMicros) * 100 / regularMicros).toString() + "%"
        }
        binding.newPriceText.text = activity.getString(R.string.price_first_time_premium, introPrice, unit)
        binding.renewText.text = activity.getString(R.string.was_price, regularPrice)
        binding.saleOffText.text = activity.getString(R.string.renewable_at_normal_price_per, regularPrice, unit)
    }

    @JvmStatic
    fun applySpan(spannable: SpannableString, text: String, term: String, isPrivacyPolicy: Boolean) =
        PdfUtilsKt.applySpan(spannable, text, term, isPrivacyPolicy)
}

/** Billing's answer for the new-year paywall: once set up, its prices. */
class PaywallBillingListener(private val activity: PaywallNewYearActivity) : BillingHelperListener {
    override fun setupBillingDone(isOfferTime: Boolean) = PaywallHelper.onBillingReady(activity)
    override fun onBillingFail() {}
    override fun onUserCanceled() {}
}

/** The new-year paywall's buy button (kind 0): the limited offer through the subscription flow. */
class PaywallClickListener(private val kind: Int, private val activity: PaywallNewYearActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsTracker.logEvent("NYPaywall_Buy_Clicked")
        val offerId = if (activity.isOfferTextReady()) activity.offerText else null
        activity.billingHelper.launchPurchaseSubFlow(activity, "subs", activity.limitedOfferId, offerId)
    }
}

/** The new-year paywall's close button: back (logged there). */
class PaywallCloseListener(private val activity: PaywallNewYearActivity) : View.OnClickListener {
    override fun onClick(v: View) = activity.onBackPressed()
}

/** The title's gold gradient, painted once the title has its size; the listener then removes itself. */
class OfferGradientAnimator(private val binding: PromoBinding, private val colors: IntArray) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val title = binding.contentText
        title.paint.shader = LinearGradient(0f, 0f, title.paint.measureText(title.text.toString()), title.textSize, colors, null, Shader.TileMode.CLAMP)
        title.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
