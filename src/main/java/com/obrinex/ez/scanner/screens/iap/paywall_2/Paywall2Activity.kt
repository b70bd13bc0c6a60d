/*
 * Shows a second paywall variant that differs in its image, title and purchase listener but fills
 * prices and picks the next screen the same way. onViewsReady loads the image, builds the title
 * and footer links, and wires the close and buy buttons. Once billing is ready, onBillingReady
 * matches the product at index 1 of the stored list and writes productType, productId, offerId and
 * isFreeTrial. The buy button reads these fields when tapped, and onBackPressed reads isFreeTrial.
 */
package com.obrinex.ez.scanner.screens.iap.paywall_2

import android.annotation.SuppressLint
import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import analytics.AnalyticsTracker
import app.base2.BaseBillingActivity
import app.binding.PremiumBinding
import app.period.PeriodLabelFormatter
import app.extension.hide
import app.extension.show
import com.bumptech.glide.Glide
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.billingclient.BillingExtensions
import com.obrinex.ez.scanner.billingclient.PurchaseCallbackRouter
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.iap.freetrial.FreeTriapIapActivity
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.utils.AppUtils
import app.paywall.PaywallText
import com.obrinex.ez.scanner.utils.applySpan
import com.obrinex.ez.scanner.utils.highlightText

class Paywall2Activity : BaseBillingActivity<PremiumBinding>() {
    /**
     * Taken from the last subscription offer that has an offer id. It remains null for one-time
     * products or a plan with no promotional offer.
     */
    @JvmField
    var offerId: String? = null
    /**
     * Set from whether that offer's first pricing phase is free; false before billing is ready.
     */
    var isFreeTrial: Boolean = false
    /**
     * Loaded once per activity instance; only element 1 is compared with the product details.
     */
    val products = HawkHelper.getListIapModel()
    /**
     * "subs" or "inapp" once onBillingReady runs; empty before that, as is productId.
     */
    @JvmField
    var productType = ""
    @JvmField
    var productId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_paywall_2
    }

    override fun onViewsReady() {
        initBilling()
        AnalyticsTracker.logEvent("OnboardingPaywall2_Show")
        // The image load is tied to the application context instead of this activity.
        Glide.with(applicationContext).load(R.drawable.paywall_2_image).into(binding.img)

        // The same uppercase name is passed to both the title format and highlightText, so the
        // highlighted text matches what appears in the title.
        val getMoreTile = getString(R.string.get_more_with_, "PixScan".uppercase())
        binding.tv4.text = highlightText(getMoreTile, "PixScan".uppercase())
        val privacyPolicy = getString(R.string.privacy_policy)
        val termsOfUse = getString(R.string.terms_of_use)
        val contentIAP =
            getString(R.string.content_iap, privacyPolicy, termsOfUse)
        // applySpan receives the full content string and each label inserted into it, once for the
        // privacy policy and once for the terms.
        val spannable = SpannableString(contentIAP)
        spannable.applySpan(contentIAP, privacyPolicy, isPrivacyPolicy = true)
        spannable.applySpan(contentIAP, termsOfUse, isPrivacyPolicy = false)
        binding.clFooter.tvContent.text = spannable
        // Without LinkMovementMethod, the spans in the footer would not receive taps.
        binding.clFooter.tvContent.movementMethod = LinkMovementMethod.getInstance()

        // setting listener for purchase
        billingHelper.setPurchaseListener(
            PurchaseCallbackRouter(this)
        )

        binding.btClose.setOnClickListener {
            // Closing uses this class's onBackPressed routing, wrapped in onNav.
            onNav { onBackPressed() }
        }
        binding.bt.setOnClickListener {
            // The action reads the product fields at tap time, so a tap before onBillingReady
            // passes empty ids and a null offer.
            onAction(
                BillingController.BillingAction(
                    activity = this,
                    controller = billingHelper,
                    productId = productId,
                    productType = productType,
                    offerId = offerId
                )
            )
        }
        AppUtils.btAnimation(binding.btClose)
        intent.getBooleanExtra("OPEN_CAMERA", false)
    }

    /**
     * Suppresses the lint warning for not calling super; the override only starts the next
     * activity.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Before billing is ready isFreeTrial is false, so even with the stored trial flag on and
        // no premium, MainActivity opens with OPEN_MAIN and START_CAMERA. FreeTriapIapActivity
        // opens only after a free offer has been found.
        if (HawkHelper.getIapFreeTrial() && !isPremium()) {
            if (isFreeTrial){
                startActivity(Intent(this, FreeTriapIapActivity::class.java))
            }else{
                startActivity(Intent(this, MainActivity::class.java).apply {
                    putExtra("OPEN_MAIN", true)
                    putExtra("START_CAMERA", true)
                })
            }
            overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2)
        } else {
            startActivity(Intent(this, MainActivity::class.java).apply {
                putExtra("OPEN_MAIN", true)
                putExtra("START_CAMERA", true)
            })
        }
    }

    /**
     * Call when Billing ready - setup list Product
     */
    override fun onBillingReady() {
        if (products.size >= 1) {
            binding.loadingView.hide()
            // Only the product detail whose id equals products[1].productId updates fields or
            // views.
            billingHelper.productDetails.forEach { productDetail ->
                if (productDetail.productId == products[1].productId) {
                    if (productDetail.oneTimePurchaseOfferDetails == null) {
                        productType = "subs"
                        productId = productDetail.productId
                        // This skips only the price texts; the product type and id stay set for
                        // the buy button.
                        if (productDetail.subscriptionOfferDetails == null) return@forEach
                        var priceAmountMicrosOld = 0L
                        var priceAmountMicrosNew = 0L
                        var formattedPriceOld = ""
                        var formattedPriceNew = ""
                        var billingPeriod = ""
                        // Base-plan offers (no offer id) supply the regular price and billing
                        // period. Offers with an id supply offerId, the trial flag and the new
                        // price, and the last such offer wins.
                        if (productDetail.subscriptionOfferDetails != null) {
                            productDetail.subscriptionOfferDetails?.forEach {
                                if (it.offerId != null) {
                                    offerId = it.offerId
                                    isFreeTrial = BillingExtensions.getPricingPhase(it, 0).priceAmountMicros == 0L
                                    formattedPriceNew = BillingExtensions.getPricingPhase(it, 0).formattedPrice
                                    priceAmountMicrosNew = BillingExtensions.getPricingPhase(it, 0).priceAmountMicros

                                } else {
                                    formattedPriceOld = BillingExtensions.getPricingPhase(it, 0).formattedPrice
                                    billingPeriod = BillingExtensions.getPricingPhase(it, 0).billingPeriod
                                    priceAmountMicrosOld = BillingExtensions.getPricingPhase(it, 0).priceAmountMicros
                                }
                            }
                        }
                        // Chooses the trial layout, the discount layout, or the plain base-plan
                        // layout when no offer id has been stored in the field.
                        if (offerId != null) {
                            if (isFreeTrial) {
                                binding.discountLayout.hide()
                                binding.tvBt.text = getString(R.string.start_3_days_free)
                                val time = AppUtils.getTimeLabel(this, products[1])
                                val textTrial = AppUtils.getTrialDescription(this, productDetail)
                                binding.tvBottom1.text = getString(R.string._s_day_free_trial_then_s_per_s, textTrial, formattedPriceOld, time)
                                binding.tvBottom2.text = getString(R.string.cancel_anytime_via_google_play)
                            }
                            else {
                                binding.discountLayout.show()
                                // Example: old 8,000,000 and new 2,000,000 micros give 6,000,000 /
                                // 8,000,000 × 100 = 75, shown as "75%"; any fraction is dropped by
                                // toInt.
                                val sale = getString(
                                    R.string.claim_percent_offer_now,
                                    "${(((priceAmountMicrosOld - priceAmountMicrosNew).toFloat() / priceAmountMicrosOld.toFloat()) * 100).toInt()}%"
                                )
                                binding.tvBt.text = PaywallText.normalizeSpaces(sale)
                                binding.tv1.text = getString(R.string.was_price, formattedPriceOld)
                                // The discount price and the renewal price share one period label
                                // taken from the base plan's billing period.
                                binding.tv2.text = getString(R.string.price_first_time_premium,
                                    formattedPriceNew,
                                    PeriodLabelFormatter.periodLabel(this, billingPeriod))

                                binding.tvBottom1.text = getString(R.string.cancel_anytime_via_google_play)
                                binding.tvBottom2.text = getString(R.string.renewable_at_normal_price_per,
                                    formattedPriceOld,
                                    PeriodLabelFormatter.periodLabel(this, billingPeriod))

                            }
                        } else {
                            // With no offer, the button reads get_premium and the text shows the
                            // regular price per period.
                            binding.discountLayout.hide()
                            binding.tvBt.text = getString(R.string.get_premium)
                            binding.tvBottom1.text = getString(R.string.only_price_per_subs, formattedPriceOld, PeriodLabelFormatter.periodLabel(this, billingPeriod))
                            binding.tvBottom2.text = getString(R.string.cancel_anytime_via_google_play)
                        }
                    } else {
                        // A non-null one-time offer makes this a one-time product, bought without
                        // an offer id.
                        productType = "inapp"
                        productId = productDetail.productId
                        binding.discountLayout.hide()
                        binding.tvBt.text = getString(R.string.get_premium)
                        binding.tvBottom1.text =
                            getString(R.string.des_sale_inapp, productDetail.oneTimePurchaseOfferDetails?.formattedPrice ?: getString(R.string.loading))
                        binding.tvBottom2.text = getString(R.string.cancel_anytime_via_google_play)
                    }
                }
            }
        }
    }
}
