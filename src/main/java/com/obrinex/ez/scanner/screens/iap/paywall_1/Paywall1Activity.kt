/*
 * Shows an onboarding paywall, fills its price texts from Play Billing product details, and either
 * starts a purchase or leaves the screen. onViewsReady builds the static views and listeners and
 * starts billing. When billing is ready, onBillingReady finds the details for the product at index
 * 1 of the stored list and writes productType, productId, offerId and isFreeTrial. Those four
 * fields carry state between steps: the buy button reads the first three when tapped, and
 * onBackPressed reads isFreeTrial to pick the next screen.
 */
package com.obrinex.ez.scanner.screens.iap.paywall_1

import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Log
import analytics.AnalyticsTracker
import app.base2.BaseBillingActivity
import app.binding.PaywallBinding
import app.onboarding.OnboardingAdapter
import app.paywall.PeriodFormatter
import app.result.PurchaseVerificationListener
import app.extension.hide
import app.extension.show
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.billingclient.BillingExtensions
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.iap.freetrial.FreeTriapIapActivity
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.utils.AppUtils
import app.paywall.PaywallText
import com.obrinex.ez.scanner.utils.applySpan
import com.obrinex.ez.scanner.utils.highlightText

class Paywall1Activity : BaseBillingActivity<PaywallBinding>() {
    @JvmField
    var offerId: String? = null
    /**
     * True when the first pricing phase of the chosen offer costs 0 micros. It is false until
     * onBillingReady runs, so a back press before then goes to the main screen.
     */
    var isFreeTrial: Boolean = false

    /**
     * Read once when the activity instance is created; only the entry at index 1 is used to pick a
     * product.
     */
    val products = HawkHelper.getListIapModel()

    /**
     * Holds the Play Billing product type string, "subs" or "inapp". It is empty until
     * onBillingReady sets it, so a buy tap before then sends empty values.
     */
    @JvmField
    var productType = ""
    @JvmField
    var productId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_paywall_1
    }

    override fun onViewsReady() {
        // Billing is started first; the price texts and purchase fields stay unset until
        // onBillingReady runs.
        initBilling()
        AnalyticsTracker.logEvent("OnboardingPaywall1_Show")
        binding.vpPaywall.adapter = OnboardingAdapter(this)

        binding.tv4.text = highlightText("PixScan", "Now")

        val privacyPolicy = getString(R.string.privacy_policy)
        val termsOfUse    = getString(R.string.terms_of_use)
        val contentIAP    = getString(
            R.string.content_iap,
            privacyPolicy,
            termsOfUse
        )
        // Both link labels are placed into the content string first. applySpan is then given each
        // label together with that same full string.
        val spannable = SpannableString(contentIAP)
        spannable.applySpan(contentIAP, privacyPolicy, isPrivacyPolicy = true)
        spannable.applySpan(contentIAP, termsOfUse, isPrivacyPolicy = false)
        binding.clFooter.tvContent.text = spannable
        // LinkMovementMethod lets spans in the footer text react to taps; without it the spans
        // would not respond.
        binding.clFooter.tvContent.movementMethod = LinkMovementMethod.getInstance()

        // setting listener for purchase
        billingHelper.setPurchaseListener(
            PurchaseVerificationListener(this)
        )

        binding.btClose.setOnClickListener {
            // The close button goes through onNav and then this class's own onBackPressed routing.
            onNav { onBackPressed() }
        }
        binding.bt.setOnClickListener {
            // A new BillingAction is built on each tap, so it carries whatever productId,
            // productType and offerId onBillingReady last wrote.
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
     * super is not called, so the only effect is starting another activity. If the HawkHelper
     * free-trial flag is true, the user is not premium and the offer is a trial,
     * FreeTriapIapActivity opens with the custom transition. If the flag is true but there is no
     * trial, MainActivity opens with OPEN_MAIN and START_CAMERA and the same transition. In every
     * other case MainActivity opens with those extras and the default transition.
     */
    override fun onBackPressed() {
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
        Log.d("LAM", "setupProduct:size ${products.size}")
        products.forEach {
            Log.d("LAM", "listProduct: ${it.productId}")
        }
        if (products.size >= 1) {
            binding.loadingView.hide()
            Log.d("LAM", "setupProduct:productDetails ${billingHelper.productDetails.size}")
            // Every loaded product detail is checked, but only the one whose id equals
            // products[1].productId changes any fields or views.
            billingHelper.productDetails.forEach { productDetail ->
                Log.d("LAM", "productId: ${productDetail.productId}")
                if (productDetail.productId == products[1].productId) {
                    Log.d("LAM", "listProduct[1].productId: ${products[1].productId}")
                    // A null one-time offer marks a subscription; a one-time product goes to the
                    // else branch.
                    if (productDetail.oneTimePurchaseOfferDetails == null) {
                        Log.d("LAM", "setSubscription: ${productDetail.productId}")
                        productType = "subs"
                        productId = productDetail.productId
                        // productType and productId are already set at this point; this return
                        // only skips price setup for this product detail.
                        if (productDetail.subscriptionOfferDetails == null) return@forEach
                        // The "old" values come from the base plan (the offer with no offer id)
                        // and the "new" values from a promotional offer. They stay 0 or empty when
                        // no such offer exists.
                        var priceAmountMicrosOld = 0L
                        var priceAmountMicrosNew = 0L
                        var formattedPriceOld = ""
                        var formattedPriceNew = ""
                        var billingPeriod = ""
                        if (productDetail.subscriptionOfferDetails != null) {
                            productDetail.subscriptionOfferDetails?.forEach {
                                // If several offers have an offer id, the last one in the list
                                // decides offerId, isFreeTrial and the new price.
                                if (it.offerId != null) {
                                    offerId = it.offerId
                                    // Example: a first phase priced at 0 micros marks a trial; one
                                    // priced at 4,990,000 micros marks a paid discount.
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
                        // Picks one of three layouts: a free trial, a paid discount, or the base
                        // plan alone. This reads the field, and this class never sets it back to
                        // null.
                        if (offerId != null) {
                            if (isFreeTrial) {
                                binding.discountLayout.hide()
                                binding.tvBt.text = getString(R.string.start_3_days_free)
                                // The trial sentence combines the trial description, the base-plan
                                // price and a time label derived from products[1].
                                val trialTime = AppUtils.getTimeLabel(this, products[1])
                                val textTrial = AppUtils.getTrialDescription(this, productDetail)
                                binding.tvBottom1.text = getString(
                                    R.string._s_day_free_trial_then_s_per_s,
                                    textTrial,
                                    formattedPriceOld,
                                    trialTime
                                )
                                binding.tvBottom2.text = getString(R.string.cancel_anytime_via_google_play)
                            }
                            else {
                                binding.discountLayout.show()
                                // The percentage is truncated toward zero. Old 10,000,000 and new
                                // 4,000,000 micros give 6,000,000 / 10,000,000 × 100 = "60%"; old
                                // 3,000,000 and new 2,000,000 give 33.33, shown as "33%".
                                val sale = getString(
                                    R.string.claim_percent_offer_now,
                                    "${(((priceAmountMicrosOld - priceAmountMicrosNew).toFloat() / priceAmountMicrosOld.toFloat()) * 100).toInt()}%"
                                )
                                binding.tvBt.text = PaywallText.normalizeSpaces(sale)
                                binding.tv1.text = getString(R.string.was_price, formattedPriceOld)
                                binding.tv2.text = getString(
                                    R.string.price_first_time_premium,
                                    formattedPriceNew,
                                    PeriodFormatter.periodLabel(this, this, billingPeriod)
                                )
                                binding.tvBottom1.text = getString(R.string.cancel_anytime_via_google_play)
                                binding.tvBottom2.text = getString(
                                    R.string.renewable_at_normal_price_per,
                                    formattedPriceOld,
                                    PeriodFormatter.periodLabel(this, this, billingPeriod)
                                )
                            }
                        } else {
                            // No offer id was seen, so only the base-plan price and its period
                            // label are shown.
                            binding.discountLayout.hide()
                            binding.tvBt.text = getString(R.string.get_premium)
                            binding.tvBottom1.text = getString(R.string.only_price_per_subs, formattedPriceOld, PeriodFormatter.periodLabel(this, this, billingPeriod))
                            binding.tvBottom2.text = getString(R.string.cancel_anytime_via_google_play)
                        }
                    } else {
                        // A one-time product has no offer id or discount layout; its formatted
                        // one-time price is shown.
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
