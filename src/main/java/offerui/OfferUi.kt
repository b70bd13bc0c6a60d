package offerui

import android.text.SpannableString
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.recycler.decor.PolicyLinkSpan
import com.obrinex.ez.scanner.billingclient.BillingExtensions
import com.obrinex.ez.scanner.billingclient.BillingHelperListener
import com.obrinex.ez.scanner.screens.iap.offer.BFOfferActivity
import com.obrinex.ezscanner.scannertoscanpdf.R
import listeners.ListenerHelper

/** The Black Friday offer's prices and links. */
object OfferViewUtils {
    /** The limited offer's regular price (struck out) and its offer id for the buy; without the product nothing changes. */
    @JvmStatic
    fun bindProductDetails(activity: BFOfferActivity) {
        val product = activity.billingHelper.productDetails.firstOrNull { it.productId == activity.iapLimitedOfferId } ?: return
        product.subscriptionOfferDetails?.forEach { offer ->
            if (offer.offerId != null) activity.pendingSource = offer.offerId
            else activity.binding.tvOriginalPrice.text =
                activity.getString(R.string.was_price, BillingExtensions.getPricingPhase(offer, 0).formattedPrice)
        }
    }

    /** A terms (false) or privacy (true) link on the first occurrence of target in text. */
    @JvmStatic
    fun applyLinkSpan(activity: BFOfferActivity, spannable: SpannableString, text: String, target: String, isPrivacy: Boolean) {
        val start = text.indexOf(target)
        if (start >= 0) spannable.setSpan(PolicyLinkSpan().apply { privacyPolicy = isPrivacy }, start, start + target.length, 0)
    }
}

/** Billing's answer for the offer screen: once set up, its prices. */
class OfferBillingListener(private val activity: BFOfferActivity) : BillingHelperListener {
    override fun setupBillingDone(isOfferTime: Boolean) = OfferViewUtils.bindProductDetails(activity)
    override fun onBillingFail() {}
    override fun onUserCanceled() {}
}

/** Keeps the offer's content clear of the system bars it is drawn behind. */
class InsetsListener(private val activity: BFOfferActivity, private val helper: ListenerHelper) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        activity.binding.root.setPadding(0, bars.top, 0, bars.bottom)
        return insets
    }
}
