/*
 * Shows a one-product paywall and fills its title and price texts from billing product details
 * once billing reports ready. onViewsReady starts billing, builds the privacy and terms links,
 * loads the image, and attaches the purchase and click listeners, each of which is handed this
 * activity. onBillingReady then finds the product whose id matches the stored model at index 1 and
 * picks one of four layouts: free-trial offer, discounted offer, plain subscription or one-time
 * purchase. While doing so it stores the offer id, the trial flag, the product type and the
 * product id in public fields. onBackPressed reads the trial flag, so before billing is ready it
 * sees false.
 */
package com.obrinex.ez.scanner.screens.iap.paywall_3

import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod

import com.android.billingclient.api.BillingClient
import com.bumptech.glide.Glide
import com.obrinex.ez.scanner.billingclient.BillingExtensions
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.IapModel
import com.obrinex.ez.scanner.screens.iap.freetrial.FreeTriapIapActivity
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.utils.AppUtils
import app.paywall.PaywallText
import com.obrinex.ez.scanner.utils.applySpan
import com.obrinex.ez.scanner.utils.highlightText

import com.obrinex.ezscanner.scannertoscanpdf.R
import app.binding.OnboardingBinding
import app.base2.BaseBillingActivity
import analytics.AnalyticsTracker
import app.extension.hide
import app.extension.show
import app.paywall3.Paywall3PurchaseListener
import app.paywall3.OnClickAction
import app.paywall3.ClickListener
import app.paywall3.PriceFormatter

class Paywall3Activity : BaseBillingActivity<OnboardingBinding>() {

    /**
     * Read once when the activity object is created, before billing is ready, so later changes to
     * the stored list are not seen here.
     */
    val iapModels: ArrayList<IapModel> = HawkHelper.getListIapModel()
    /**
     * Set from the last subscription offer that has an offer id, so it stays null when the product
     * has only a base plan, and that selects the plain "get premium" layout.
     */
    var offerId: String? = null
    /**
     * True when the first pricing phase of that offer costs zero micros; onBackPressed uses it to
     * choose the free-trial screen over MainActivity.
     */
    var freeTrial: Boolean = false
    /**
     * Becomes SUBS or INAPP once a matching product is found, and stays empty until then.
     */
    var productType: String = ""
    var productId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_paywall_3
    }

    /** The prices, once billing is ready (the hook the base calls). */
    override fun onBillingReady() {
        if (iapModels.size >= 1) {
            binding.loadingView.hide()
            // Only the product whose id equals the id of the stored model at index 1 changes the
            // screen; every other product is passed over.
            billingHelper.productDetails.forEach { product ->
                if (product.productId == iapModels[1].productId) {
                    // A product with no one-time offer details is treated as a subscription.
                    if (product.oneTimePurchaseOfferDetails == null) {
                        productType = BillingClient.ProductType.SUBS
                        productId = product.productId
                        // Inside forEach this return only skips the current product; the loop and
                        // the method go on.
                        if (product.subscriptionOfferDetails == null) return@forEach
                        var basePrice = ""
                        var period = ""
                        var offerPrice = ""
                        var priceMicros: Long = 0
                        var offerPriceMicros: Long = 0
                        // Every offer is read at pricing phase 0. Offers with an id fill the offer
                        // fields, and the base plan (no id) fills the base price and billing
                        // period. When several offers of one kind exist, the later one overwrites
                        // the earlier.
                        product.subscriptionOfferDetails?.forEach { offerDetail ->
                            if (offerDetail.offerId != null) {
                                offerId = offerDetail.offerId
                                val pricing = BillingExtensions.getPricingPhase(offerDetail, 0)
                                freeTrial = pricing.priceAmountMicros == 0L
                                offerPrice = pricing.formattedPrice
                                offerPriceMicros = pricing.priceAmountMicros
                            } else {
                                val pricing = BillingExtensions.getPricingPhase(offerDetail, 0)
                                basePrice = pricing.formattedPrice
                                period = pricing.billingPeriod
                                priceMicros = pricing.priceAmountMicros
                            }
                        }
                        // Layout choice: an offer whose first phase costs zero gives the trial
                        // texts, a paid offer gives the discount texts, and no offer gives the
                        // plain price per period.
                        if (offerId != null) {
                            if (freeTrial) {
                                binding.discountLayout.hide()
                                binding.titleText.text = getString(R.string.start_3_days_free)
                                val freePeriod = AppUtils.getTimeLabel(this@Paywall3Activity, iapModels[1])
                                val desc = AppUtils.getTrialDescription(this@Paywall3Activity, product)
                                binding.tvOriginPrice.text = getString(
                                    R.string._s_day_free_trial_then_s_per_s,
                                    desc, basePrice, freePeriod
                                )
                                binding.tvSalePrice.text = getString(R.string.cancel_anytime_via_google_play)
                            } else {
                                binding.discountLayout.show()
                                // Example: a base price of 9,990,000 micros and an offer of
                                // 4,995,000 micros give 4,995,000 / 9,990,000 × 100 = 50.0, shown
                                // as "50%". toInt truncates, so 66.6 is shown as 66%.
                                val percent = (priceMicros - offerPriceMicros).toFloat() / priceMicros * 100
                                binding.titleText.text = PaywallText.normalizeSpaces(
                                    getString(R.string.claim_percent_offer_now, "${percent.toInt()}%")
                                )
                                binding.tvDes1.text = getString(R.string.was_price, basePrice)
                                binding.tvDes2.text = getString(
                                    R.string.price_first_time_premium,
                                    offerPrice,
                                    PriceFormatter.formatBillingPeriod(this, this, period)
                                )
                                binding.tvOriginPrice.text = getString(R.string.cancel_anytime_via_google_play)
                                binding.tvSalePrice.text = getString(
                                    R.string.renewable_at_normal_price_per,
                                    basePrice,
                                    PriceFormatter.formatBillingPeriod(this, this, period)
                                )
                            }
                        } else {
                            binding.discountLayout.hide()
                            binding.titleText.text = getString(R.string.get_premium)
                            binding.tvOriginPrice.text = getString(
                                R.string.only_price_per_subs,
                                basePrice,
                                PriceFormatter.formatBillingPeriod(this, this, period)
                            )
                            binding.tvSalePrice.text = getString(R.string.cancel_anytime_via_google_play)
                        }
                    } else {
                        productType = BillingClient.ProductType.INAPP
                        productId = product.productId
                        binding.discountLayout.hide()
                        binding.titleText.text = getString(R.string.get_premium)
                        // The loading string is the fallback when no formatted price can be read.
                        val price = product.oneTimePurchaseOfferDetails?.formattedPrice ?: getString(R.string.loading)
                        binding.tvOriginPrice.text = getString(R.string.des_sale_inapp, price)
                        binding.tvSalePrice.text = getString(R.string.cancel_anytime_via_google_play)
                    }
                }
            }
        }
    }

    override fun onViewsReady() {
        // Billing starts first, and the price texts arrive later through onBillingReady, which is
        // also where the loading view is hidden.
        initBilling()
        AnalyticsTracker.getInstance().logEvent("OnboardingPaywall3_Show")

        binding.tvTitle.text = "PixScan".highlightText("Now")

        val privacy = getString(R.string.privacy_policy)
        val terms = getString(R.string.terms_of_use)
        // The privacy and terms labels are inserted into the content text, and applySpan then
        // finds each label inside that text and marks it, with true passed for privacy and false
        // for terms.
        val policyText = getString(R.string.content_iap, privacy, terms)

        val spannable = SpannableString(policyText)
        applySpan(spannable, policyText, privacy, true)
        applySpan(spannable, policyText, terms, false)

        binding.privacyPolicyInclude.privacyText.text = spannable
        // Without LinkMovementMethod, the clickable spans would not react to taps.
        binding.privacyPolicyInclude.privacyText.movementMethod = LinkMovementMethod.getInstance()

        Glide.with(applicationContext)
            .load(R.drawable.paywall_3_image)
            .into(binding.imgTemp)

        billingHelper.setPurchaseListener(Paywall3PurchaseListener(this))

        binding.layoutBottom.setOnClickListener(OnClickAction(0, this))

        binding.imgBackground.setOnClickListener(ClickListener(0, this))
        AppUtils.playSnakeAnimation(binding.layoutBottom)

        intent.getBooleanExtra("OPEN_CAMERA", false)
    }

    override fun onBackPressed() {
        // The branch on freeTrial runs only when the stored free-trial setting is on and nothing
        // is purchased. Every other path opens MainActivity with the OPEN_MAIN and START_CAMERA
        // extras. In no path does this method call finish or super.onBackPressed.
        if (HawkHelper.getIapFreeTrial() && !isPurchased()) {
            if (freeTrial) {
                startActivity(Intent(this, FreeTriapIapActivity::class.java))
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("OPEN_MAIN", true)
                intent.putExtra("START_CAMERA", true)
                startActivity(intent)
            }
            // The custom slide transition is applied only on this branch.
            overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2)
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("OPEN_MAIN", true)
            intent.putExtra("START_CAMERA", true)
            startActivity(intent)
        }
    }
}
