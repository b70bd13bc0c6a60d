/*
 * Fills in the texts of the limited-offer screen. updatePriceTexts reads the matching product's
 * offers from the activity's billing helper and writes the discount, old price and per-period
 * prices into the binding. updateCountdownText renders countdownSeconds, and applyStyledSpan marks
 * a policy link inside a SpannableString. All three read and write activity state directly.
 */
package app.iap.offer

import android.annotation.SuppressLint
import android.text.SpannableString
import app.recycler.decor.PolicyLinkSpan
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.billingclient.BillingExtensions
import com.obrinex.ez.scanner.screens.iap.offer.IapLimitedOfferActivity
import app.extension.hide
import app.extension.show

object IapLimitedOfferUi {
    @SuppressLint("StringFormatInvalid")
    fun updatePriceTexts(activity: IapLimitedOfferActivity) {
        val offerId = activity.offerId
        val binding = activity.binding ?: return
        val txtFifth = binding.txtFifth
        val countdownText = binding.txtFourth
        

        // When the screen was not opened from the main screen, nothing is shown until the
        // application reports isReady; the early return leaves the layouts untouched.
        if (!activity.fromMainScreen) {
            if (!(activity.application as MyApplication).isReady) {
                return
            }
        }
        binding.layoutTop.hide()
        binding.layoutBottom.show()
        
        // The base offer (offerId null) fills priceStr and micros from phase 0. Offers with an id
        // fill the per-period pair from phases whose billingCycleCount is nonzero, and the last
        // such phase wins.
        var priceStr = ""; var micros = 0L
        var pricePerMonthStr = ""; var microPerMonth = 0L
        
        activity.billingHelper.productDetails.forEach { productDetail ->
            if (productDetail.productId == offerId) {
                productDetail.subscriptionOfferDetails?.forEach { offerDetails ->
                    if (offerDetails.offerId != null) {
                        // Each offer with an id overwrites pendingSource, so the last one in the
                        // list is kept.
                        activity.pendingSource = offerDetails.offerId
                        offerDetails.pricingPhases.pricingPhaseList.forEach { pricingPhase ->
                            if (pricingPhase.billingCycleCount != 0) {
                                pricePerMonthStr = pricingPhase.formattedPrice
                                microPerMonth = pricingPhase.priceAmountMicros
                            }
                        }
                    } else {
                        priceStr = BillingExtensions.getPricingPhase(offerDetails, 0).formattedPrice
                        micros = BillingExtensions.getPricingPhase(offerDetails, 0).priceAmountMicros
                    }
                }
                val rawDouble = micros
                // For example, micros 10000000 and microPerMonth 3000000 give about 70.0, so the
                // text shows 70%. rint rounds halves to even, so 12.5 becomes 12. With both prices
                // 0 the division yields NaN, which toInt turns into 0.
                val discountPercent = Math.rint(((rawDouble - microPerMonth).toFloat() / rawDouble * 100).toDouble()).toFloat().toInt()
                binding.txtThird.text = activity.getString(app.resources.StringRes.one_time_offer_save, discountPercent.toString() + "%")
                txtFifth.text = activity.getString(app.resources.StringRes.was_price, priceStr)
                // The period word depends on offerId, tested in the order year, week, month; if
                // none matches, txtFourth and txtSixth keep their old text.
                when {
                    offerId.contains("year") -> {
                        countdownText.text = activity.getString(app.resources.StringRes.price_first_time_premium, pricePerMonthStr, activity.getString(app.resources.StringRes.year))
                        binding.txtSixth.text = activity.getString(app.resources.StringRes.renewable_at_normal_price_per, priceStr, activity.getString(app.resources.StringRes.year))
                    }
                    offerId.contains("week") -> {
                        countdownText.text = activity.getString(app.resources.StringRes.price_first_time_premium, pricePerMonthStr, activity.getString(app.resources.StringRes.week))
                        binding.txtSixth.text = activity.getString(app.resources.StringRes.renewable_at_normal_price_per, priceStr, activity.getString(app.resources.StringRes.week))
                    }
                    offerId.contains("month") -> {
                        countdownText.text = activity.getString(app.resources.StringRes.price_first_time_premium, pricePerMonthStr, activity.getString(app.resources.StringRes.month))
                        binding.txtSixth.text = activity.getString(app.resources.StringRes.renewable_at_normal_price_per, priceStr, activity.getString(app.resources.StringRes.month))
                    }
                }
            }
        }
    }

    /**
     * Assumes target occurs in fullText; only its first occurrence gets the span, with flags set
     * to 0.
     */
    fun applyStyledSpan(spannable: SpannableString, fullText: String, target: String, isPrivacy: Boolean) {
        val start = fullText.indexOf(target)
        val end = target.length + start
        spannable.setSpan(PolicyLinkSpan().apply {
            privacyPolicy = isPrivacy
        }, start, end, 0)
    }
    /**
     * Hours always get one leading 0, while minutes and seconds are padded only below 10, so
     * [1,5,30] gives 01  :  05  :  30. A missing binding or view skips the update.
     */
    fun updateCountdownText(activity: IapLimitedOfferActivity) {
        val arr = activity.countdownSeconds
        activity.binding?.txtSecond?.let {
            it.text = StringBuilder()
                .append("0").append(arr[0])
                .append("  :  ")
                .append(if (arr[1] > 9) arr[1] else "0" + arr[1])
                .append("  :  ")
                .append(if (arr[2] > 9) arr[2] else "0" + arr[2])
                .toString()
        }
    }
}
