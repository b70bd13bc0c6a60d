/*
 * An onboarding paywall screen that waits for billing to be ready and then finds the store product
 * whose id matches the second stored IAP model. It fills the price, button and description views
 * in one of four layouts: a subscription with a free trial, a subscription with a discounted intro
 * offer, a plain subscription, or a one-time purchase. That pass writes productType, productId and
 * offerId, which are plain JVM fields so other code can read them directly. Every user-facing step
 * first calls prepareTracking and then logs its analytics event. A back press sends the user to
 * the free-trial screen or to the main screen.
 */
package com.obrinex.ez.scanner.screens.iap.paywall4

import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import app.base2.BaseBillingActivity
import app.binding.PaywallContentBinding
import app.actions2.ClickActionListener
import com.obrinex.ezscanner.scannertoscanpdf.R
import app.ui.listeners.ActivityClickListener
import com.android.billingclient.api.ProductDetails
import com.obrinex.ez.scanner.billingclient.BillingExtensions
import com.obrinex.ez.scanner.billingclient.TokenCallbackRouter
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.IapModel
import com.obrinex.ez.scanner.screens.iap.freetrial.FreeTriapIapActivity
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.utils.AppUtils
import com.obrinex.ez.scanner.utils.SpanUtils
import app.paywall.PaywallText
import com.orhanobut.hawk.Hawk
import analytics.AnalyticsTracker
import app.period.PeriodLabelFormatter as PeriodFormatter
import app.extension.hide
import app.extension.show

class Paywall4Activity : BaseBillingActivity<PaywallContentBinding>() {
    @JvmField
    var productType: String = ""
    @JvmField
    var productId: String = ""
    /**
     * Stays null unless a subscription offer carries an id. When several offers do, the last one
     * in the loop wins.
     */
    @JvmField
    var offerId: String? = null
    /**
     * True when phase 0 of an offer that has an id costs 0 micros.
     */
    var hasFreeTrial = false
    /**
     * Read once when the activity is built. onBillingReady reads only index 1, so the list needs
     * at least two entries unless it is empty, in which case onBillingReady returns early.
     */
    val iapModels: ArrayList<IapModel> = HawkHelper.getListIapModel()


    override fun getLayoutId(): Int = R.layout.activity_paywall4

    override fun onViewsReady() {
        prepareTracking()
        AnalyticsTracker.logEvent("OnboardingPaywall4_Show")

        // Setup privacy policy text with links
        val privacy = getString(R.string.privacy_policy)
        val tos = getString(R.string.terms_of_use)
        // The two link labels are placed into the full sentence first. applySpan then takes both
        // the full text and each label, so the labels must appear in the formatted string.
        val text = getString(R.string.content_iap, privacy, tos)
        val spannable = SpannableString(text)
        SpanUtils.applySpan(spannable, text, privacy, true)
        SpanUtils.applySpan(spannable, text, tos, false)
        binding.privacyPolicyBinding.privacyPolicyText.apply {
            setText(spannable)
            // Without this movement method, the clickable spans would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Setup billing
        billingHelper.setPurchaseListener(TokenCallbackRouter(7, this))
        binding.premiumLayout.setOnClickListener(ActivityClickListener(this, 4))
        binding.closeButton.setOnClickListener(ClickActionListener(4, this))
        AppUtils.playSnakeAnimation(binding.premiumLayout)
    }

    override fun onBackPressed() {
        prepareTracking()
        AnalyticsTracker.logEvent("OnboardingPaywall4_Close_Clicked")
        // Only when the free-trial flag is on and the feature is not enabled can the stored
        // "isHasYourFreeTrialWork" flag send the user to the free-trial screen instead of the main
        // screen.
        if (HawkHelper.getIsIapFreeTrial() && !isFeatureEnabled()) {
            if (Hawk.get("isHasYourFreeTrialWork", false)) {
                startActivity(Intent(this, FreeTriapIapActivity::class.java))
            } else {

                startActivity(Intent(this, MainActivity::class.java).apply {
                    putExtra("OPEN_MAIN", true)
                    putExtra("START_CAMERA", true)
                })
            }
            // The custom transition is applied only on the free-trial-flag branch. The other
            // branch uses the default animation.
            overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2)
        } else {
            startActivity(Intent(this, MainActivity::class.java).apply {
                putExtra("OPEN_MAIN", true)
                putExtra("START_CAMERA", true)
            })
        }


    }

    override fun onBillingReady() {
        // With no stored models, the loading view stays visible and the content is never shown.
        if (iapModels.isEmpty()) return
        binding.loadingView.hide()
        binding.scrollView2.show()

        billingHelper.getProductDetails().forEach { product ->
            if (product.productId == iapModels[1].productId) {
                // A product without one-time offer details is treated as a subscription.
                if (product.oneTimePurchaseOfferDetails == null) {
                    productType = "subs"

                    productId = product.productId
                    // Leaves this product only. productType and productId are already set at this
                    // point.
                    if (product.subscriptionOfferDetails == null) return@forEach
                    var regularPrice = ""
                    var billingPeriod = ""
                    var introPrice = ""
                    var introMicros = 0L
                    var regularMicros = 0L

                    // Offers with an id supply the intro or trial price, and the offer without an
                    // id supplies the regular price and billing period. Only pricing phase 0 of
                    // each offer is read.
                    product.subscriptionOfferDetails?.forEach { offer ->
                        if (offer.getOfferId() != null) {
                            offerId = offer.getOfferId();
                            // For example, a phase-0 price of 0 micros marks a free trial, while
                            // 1,990,000 micros marks a paid intro price.
                            hasFreeTrial =
                                (BillingExtensions.getPricingPhase(offer, 0) as ProductDetails.PricingPhase).getPriceAmountMicros() == 0L
                            introPrice =
                                (BillingExtensions.getPricingPhase(offer, 0) as ProductDetails.PricingPhase).getFormattedPrice()
                            introMicros =
                                (BillingExtensions.getPricingPhase(offer, 0) as ProductDetails.PricingPhase).getPriceAmountMicros()
                        } else {
                            regularPrice =
                                (BillingExtensions.getPricingPhase(offer, 0) as ProductDetails.PricingPhase).getFormattedPrice()
                            billingPeriod =
                                (BillingExtensions.getPricingPhase(offer, 0) as ProductDetails.PricingPhase).getBillingPeriod()
                            regularMicros =
                                (BillingExtensions.getPricingPhase(offer, 0) as ProductDetails.PricingPhase).getPriceAmountMicros()
                        }
                    }

                    // Chooses the layout. An offer id with a zero-cost first phase gives the trial
                    // layout, any other offer id gives the discount layout, and no offer id gives
                    // the plain subscription layout.
                    if (offerId != null) {
                        if (hasFreeTrial) {
                            binding.discountLayout.hide()
                            binding.noPaymentNow.show()
                            binding.tvDes3.show()
                            binding.tvDes1.hide()

                            // The time label comes from the stored model and the trial wording
                            // from the store product, so the two can describe different sources.
                            val timeLabel = AppUtils.getTimeLabel(this, iapModels[1])
                            val trialPeriod = AppUtils.getTrialDescription(this, product)

                            binding.ctaButton.setText(
                                getString(
                                    R.string.try_s_free,
                                    AppUtils.getTrialText(this, product)
                                )
                            )

                            binding.tvDes3.setText(
                                getString(
                                    R.string._s_day_free_trial_then_s_per_s,
                                    trialPeriod,
                                    regularPrice,
                                    timeLabel
                                )
                            )
                            // In this layout salePriceText carries the cancel notice instead of a
                            // price.
                            binding.salePriceText.setText(getString(R.string.cancel_anytime_via_google_play))


                        } else {
                            binding.discountLayout.show()
                            // The discount is (regular − intro) / regular × 100, truncated. For
                            // example, 4,990,000 and 1,990,000 micros give 3,000,000 / 4,990,000 ×
                            // 100 = 60.1, which shows as "60%". normalizeSpaces is then applied to
                            // the formatted string.
                            binding.ctaButton.setText(
                                PaywallText.normalizeSpaces(
                                    getString(
                                        R.string.claim_percent_offer_now,
                                        ((regularMicros - introMicros).toFloat() / regularMicros * 100).toInt()
                                            .toString() + "%"
                                    )
                                )
                            )
                            // The regular price fills the "was" text, next to the intro price
                            // below.
                            binding.wasPriceText.setText(getString(R.string.was_price,regularPrice));

                            // billingPeriod is the ISO 8601 period string from the base plan's
                            // phase 0, turned into a readable label by the formatter.
                            binding.extraText.setText(
                                getString(
                                    R.string.price_first_time_premium, introPrice,
                                    PeriodFormatter.format(this, billingPeriod)
                                )
                            )
                            binding.tvDes1.setText(getString(R.string.cancel_anytime_via_google_play))
                            binding.salePriceText.setText(
                                getString(
                                    R.string.renewable_at_normal_price_per, regularPrice,
                                    PeriodFormatter.format(this, billingPeriod)
                                )
                            )

                        }
                    } else {
                        // A subscription with no offer id shows only its regular price and period.
                        binding.discountLayout.hide();
                        binding.tvDes3.show();
                        binding.ctaButton.setText(getString(R.string.get_premium));
                        binding.tvDes3.setText(
                            getString(
                                R.string.only_price_per_subs, regularPrice,
                                PeriodFormatter.format(this, billingPeriod)
                            )
                        );
                        binding.tvDes1.hide();
                        binding.salePriceText.setText(getString(R.string.cancel_anytime_via_google_play))
                    }


                } else {
                    // One-time purchase. If the offer details read back as null, the description
                    // falls back to the loading string instead of a price.
                    productType = "inapp"
                    productId = product.productId
                    binding.discountLayout.hide();
                    binding.tvDes3.show();
                    binding.ctaButton.setText(getString(R.string.get_premium));
                    binding.tvDes3.setText(
                        getString(
                            R.string.des_sale_inapp,
                            product.oneTimePurchaseOfferDetails?.formattedPrice
                                ?: getString(R.string.loading)
                        )
                    );
                    binding.salePriceText.setText(getString(R.string.cancel_anytime_via_google_play))
                }
            }
        }
    }

    /**
     * Logs the subscribed event, with the same tracking preparation as the show and close events.
     */
    override fun onPostSetup() {
        prepareTracking()
        AnalyticsTracker.logEvent("OnboardingPaywall4_Subscribed")

    }
}
