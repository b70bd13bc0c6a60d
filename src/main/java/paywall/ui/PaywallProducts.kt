/*
 * Fills the Paywall6Activity paywall from Play Billing product details and prepares the two sale
 * sheets. setupPaywall is the entry point. It creates the sheets and their dismiss callbacks, then
 * scans billingHelper.productDetails for the sale product and fills whichever sheet isSaleScript
 * selects. It then binds the first two iapModels rows through bindProductDetails and highlights
 * one row through selectProduct. These functions pass data only through mutable fields on the
 * activity, such as priceText, buttonText, lastSource, pendingSource, isLoaded and isFirstLaunch,
 * so call order matters: binding row 1 sets isLoaded before selectProduct reads it.
 */
@file:JvmName("PaywallProducts")

package paywall.ui

import androidx.core.content.ContextCompat

import app.actions.HappyNewYearSheet
import app.actions.SpecialDealSheet
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import com.android.billingclient.api.ProductDetails
import com.obrinex.ez.scanner.billingclient.BillingUtils
import com.obrinex.ez.scanner.billingclient.BillingExtensions
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity
import com.obrinex.ez.scanner.utils.AppUtils
import java.util.Objects
import app.resources.R.ColorRes
import app.resources.DrawableIds
import app.resources.StringRes
import app.extension.gone
import app.extension.visible

/** Returns the localized label for a Google Play billing period ("W"/"M"/"Y"). */
fun periodName(activity: Paywall6Activity, period: String): String {
    // Letters are tested in order W, M, Y, and the match is case-sensitive, so "P1W" gives week,
    // "P1M" month and "P1Y" year, while "P3D" or a lowercase "p1w" falls through to an empty
    // string.
    return when {
        period.contains("W", false) -> activity.getString(StringRes.week)
        period.contains("M", false) -> activity.getString(StringRes.month)
        period.contains("Y", false) -> activity.getString(StringRes.year)
        else                      -> ""
    }
}

/** Lazily wires the purchase callbacks onto the special-deal and new-year sheets. */
fun setupPurchaseCallbacks(activity: Paywall6Activity) {
    // Each sheet is built only while its field is null, so a repeated setup keeps the existing
    // sheet and listener, and setupPaywall can count on finding them non-null afterwards.
    if (activity.paywallDialog == null) {
        activity.paywallDialog = SpecialDealSheet(activity).also { sheet ->
            sheet.dismissListener = object : SpecialDealSheet.Callback {
                override fun onDismiss() {
                    // The offer counts as shown on every dismiss, before either purchase branch
                    // runs.
                    activity.isOfferShown = true
                    val dialog = activity.paywallDialog
                    // isSaleOff is only set true in setupPaywall when the sale product is
                    // available; then a "subs" flow is started with the sale productId kept in
                    // periodText and the offer id kept in offerPrice.
                    if (dialog != null && dialog.isSaleOff) {
                        activity.billingHelper.launchPurchaseSubFlow(
                            activity, "subs", dialog.periodText, dialog.offerPrice
                        )
                        return
                    }
                    // Reached when the sale was reset to a one-time product or never enabled; it
                    // starts an "inapp" flow for periodText with no offer id, and passes a null
                    // product if the sheet field is null.
                    activity.billingHelper.launchPurchaseSubFlow(
                        activity, "inapp", dialog?.periodText, null
                    )
                }
            }
        }
    }
    if (activity.newYearDialog == null) {
        activity.newYearDialog = HappyNewYearSheet(activity).also { sheet ->
            sheet.dismissListener = object : HappyNewYearSheet.Callback {
                override fun onDismiss() {
                    // The new-year path mirrors the special-deal one, except the subscription
                    // offer id is read from priceText, which setupPaywall fills with
                    // pendingSource.
                    activity.isOfferShown = true
                    val dialog = activity.newYearDialog
                    if (dialog != null && dialog.isSaleOff) {
                        activity.billingHelper.launchPurchaseSubFlow(
                            activity, "subs", dialog.periodText, dialog.priceText
                        )
                        return
                    }
                    activity.billingHelper.launchPurchaseSubFlow(
                        activity, "inapp", dialog?.periodText, null
                    )
                }
            }
        }
    }
}

/** Resets both product rows and highlights the selected one ([state] 0 = first product, 1 = second product). */
@SuppressLint("UseCompatLoadingForDrawables")
fun selectProduct(activity: Paywall6Activity, state: Int) {
    Log.e("TAN", "selectProduct: $state")
    // The gray outline is loaded once and cached; both rows are reset to it first, so only the
    // chosen row ends up blue.
    if (activity.grayStrokeDrawable == null) {
        activity.grayStrokeDrawable = ContextCompat.getDrawable(activity, DrawableIds.bg_stroke_iap_gray)
    }
    activity.binding.layoutProduct.layoutPriceOne.background = activity.grayStrokeDrawable
    activity.binding.layoutProduct.layoutPriceTwo.background = activity.grayStrokeDrawable

    // Any state other than 0 or 1 leaves both rows gray and leaves the titles and texts unchanged.
    when (state) {
        0 -> {
            // titleText ends up holding the selected productId, so iapModels must have at least
            // one entry here and two for state 1.
            activity.titleText = activity.iapModels[0].productId
            if (activity.blueStrokeDrawable == null) {
                activity.blueStrokeDrawable = ContextCompat.getDrawable(activity, DrawableIds.bg_stroke_iap_blue)
            }
            activity.binding.layoutProduct.layoutPriceOne.background = activity.blueStrokeDrawable
            // startPosition 6 switches the button label to the remove-watermark wording on both
            // rows.
            activity.binding.textThree.text = activity.getString(
                if (activity.startPosition == 6) StringRes.remove_watermark else StringRes.continues
            )
            // Onboarding callers take the purchase type from HawkHelper.iapOnboarding[0], others
            // from listIapToggle[0]; the chosen list must be non-empty. subtitleText records
            // "inapp" or "subs" for the purchase that follows.
            if (activity.fromActivity == "OnBoardingActivity" || activity.fromActivity == "OnboardingActivity02") {
                if (HawkHelper.iapOnboarding[0].typeIap == "inapp") {
                    activity.subtitleText = "inapp"
                    activity.binding.textAutofit.text = activity.getString(StringRes.one_time_purchase)
                } else {
                    activity.subtitleText = "subs"
                    activity.binding.textAutofit.text = activity.getString(StringRes.cancel_anytime_via_google_play)
                }
            } else {
                if (HawkHelper.listIapToggle[0].typeIap == "inapp") {
                    activity.subtitleText = "inapp"
                    activity.binding.textAutofit.text = activity.getString(StringRes.one_time_purchase)
                } else {
                    activity.subtitleText = "subs"
                    activity.binding.textAutofit.text = activity.getString(StringRes.cancel_anytime_via_google_play)
                }
            }
        }
        // The second row is always treated as a subscription, whatever its stored type.
        1 -> {
            activity.titleText = activity.iapModels[1].productId
            activity.subtitleText = "subs"
            if (activity.blueStrokeDrawable == null) {
                activity.blueStrokeDrawable = ContextCompat.getDrawable(activity, DrawableIds.bg_stroke_iap_blue)
            }
            activity.binding.layoutProduct.layoutPriceTwo.background = activity.blueStrokeDrawable
            // isLoaded was set from hasFreeTrial in bindProductDetails type 1; when true the
            // button offers a free trial, otherwise it uses the plain continue wording.
            if (activity.isLoaded) {
                activity.binding.textThree.text = activity.getString(
                    if (activity.startPosition == 6) StringRes.remove_watermark_for_free else StringRes.try_all_for_free
                )
                activity.binding.textAutofit.text = activity.getString(StringRes.cancel_anytime_via_google_play)
            } else {
                activity.binding.textThree.text = activity.getString(
                    if (activity.startPosition == 6) StringRes.remove_watermark else StringRes.continues
                )
                activity.binding.textAutofit.text = activity.getString(StringRes.cancel_anytime_via_google_play)
            }
        }
    }
}

/** Binds a fetched [ProductDetails] onto the first ([type] 0) or second ([type] 1) product row. */
fun bindProductDetails(activity: Paywall6Activity, details: ProductDetails, type: Int) {
    // A type other than 0 or 1 binds nothing.
    when (type) {
        0 -> {
            // The one-time footer reads activity.priceText as it stands on entry; the subscription
            // branch likewise formats its footer before the offer loop below assigns a new
            // priceText.
            if (activity.iapModels[0].typeIap == "inapp") {
                activity.subtitleText = "inapp"
                activity.binding.textAutofit.text = activity.getString(
                    StringRes.one_time_purchase_only_s, activity.priceText
                )
            } else {
                activity.subtitleText = "subs"
                activity.binding.textAutofit.text = activity.getString(
                    StringRes.only_s_per_year, activity.priceText
                )
                activity.binding.layoutProduct.tvDesOne.visibility = View.GONE
                Log.d("LAM", "setSubscription:time ${activity.iapModels[0].time}")
                // A time value other than "year" or "week" leaves noteText and the row title
                // unchanged.
                when (activity.iapModels[0].time) {
                    "year" -> {
                        activity.noteText = activity.getString(StringRes.year)
                        activity.binding.layoutProduct.tvTitleTwo.text = activity.getString(StringRes.yearly)
                    }
                    "week" -> {
                        activity.noteText = activity.getString(StringRes.week)
                        activity.binding.layoutProduct.tvTitleTwo.text = activity.getString(StringRes.weekly)
                    }
                }
                // Only the base plan, whose offerId is null, updates priceText from its first
                // pricing phase. tvDesTwo is rewritten on every offer iteration, so it ends with
                // the priceText current at the last offer.
                details.subscriptionOfferDetails?.forEach { subs ->
                    if (subs.offerId == null) {
                        activity.priceText = BillingExtensions.getPricingPhase(subs, 0).formattedPrice
                        val microsPrice = BillingExtensions.getPricingPhase(subs, 0).priceAmountMicros
                        val priceCurrencyCode = subs.pricingPhases.pricingPhaseList[0].priceCurrencyCode
                    }
                    activity.binding.layoutProduct.tvDesTwo.text = activity.getString(
                        StringRes.s_s, activity.priceText, activity.noteText
                    )
                }
            }
        }
        1 -> {
            // isLoaded is decided here and is read afterwards by selectProduct to pick the default
            // row.
            activity.isLoaded = activity.billingHelper.hasFreeTrial(activity.iapModels[1].productId)
            val description = AppUtils.getTrialDescription(activity, details)
            val trialText = AppUtils.getTrialText(activity, details)
            // footerText carries the period word used in the row title further down; other time
            // values keep its previous value.
            when (activity.iapModels[1].time) {
                "year" -> {
                    activity.footerText = activity.getString(StringRes.year)
                    activity.binding.layoutProduct.tvNote.text = activity.getString(StringRes.yearly)
                }
                "week" -> {
                    activity.footerText = activity.getString(StringRes.week)
                    activity.binding.layoutProduct.tvNote.text = activity.getString(StringRes.weekly)
                }
            }
            // With a trial, tvNote is overwritten with the free-trial text, replacing the yearly
            // or weekly label set just above.
            if (activity.isLoaded) {
                val desc = AppUtils.getTrialDescription(activity, details)
                activity.binding.layoutProduct.tvNote.text = activity.getString(StringRes.s_free_trial, desc)
            }
            // The base plan supplies the price shown in the row title. Every offer with an id
            // overwrites lastSource, so the last such offer wins.
            details.subscriptionOfferDetails?.forEach { subs ->
                if (subs.offerId == null) {
                    activity.buttonText = BillingExtensions.getPricingPhase(subs, 0).formattedPrice
                } else {
                    activity.lastSource = subs.offerId
                }
            }
            // lastSource is not cleared in this function, so an offer id left by an earlier call
            // still selects the "then" wording.
            if (activity.lastSource == null) {
                activity.binding.layoutProduct.tvTitleOne.text = activity.getString(
                    StringRes.s_s, activity.buttonText, activity.footerText
                )
            } else {
                activity.binding.layoutProduct.tvTitleOne.text = activity.getString(
                    StringRes.then_s_s, activity.buttonText, activity.footerText
                )
            }
        }
    }
}

/** Prepares the sale sheets from the sale product, then populates the two product rows. */
fun setupPaywall(activity: Paywall6Activity) {
    Log.d("LAM", "setup: ")
    setupPurchaseCallbacks(activity)
    // pendingSource is cleared so an offer id from a previous run is not reused; by the end of the
    // scan it holds the last offer id found on the sale product.
    activity.pendingSource = null

    val iapSale = HawkHelper.iapSale           // product offered in the sale sheets
    val productCount = activity.billingHelper.productDetails.size
    var salePrice = 0L
    var originalPrice = 0L
    var i = 0
    // An index loop over the product details, where the break statements end the whole scan and
    // not just the current product.
    while (true) {
        if (i >= productCount) {
            Log.d("LAM", "processIapSale:offerIdSale ${activity.pendingSource}")
            Log.d("LAM", "processIapSale:offerId ${activity.lastSource}")
            break
        }
        val details = activity.billingHelper.productDetails[i]
        // Only the product matching HawkHelper.iapSale changes sheet state; the others are
        // skipped.
        if (details.productId == iapSale.productId) {
            when {
                // isSaleScript selects the new-year sheet, otherwise the special-deal sheet. A
                // missing sheet or canShowSale() returning false sets isFirstLaunch false and
                // stops the scan, leaving that sheet without sale data.
                activity.isSaleScript -> {
                    val newYearSheet = activity.newYearDialog
                    if (newYearSheet != null && activity.canShowSale()) {
                        // periodText carries the sale productId that the dismiss callback later
                        // passes to the purchase flow.
                        newYearSheet.periodText = iapSale.productId
                        newYearSheet.isSaleOff = true
                    } else {
                        activity.isFirstLaunch = false
                        break
                    }
                }
                else -> {
                    val sheet = activity.paywallDialog
                    if (sheet != null && activity.canShowSale()) {
                        sheet.periodText = iapSale.productId
                        sheet.isSaleOff = true
                    } else {
                        activity.isFirstLaunch = false
                        break
                    }
                }
            }

            // For a subscription, offers that have an id provide the sale price and the offer
            // token, and the base plan provides the original price.
            if (details.productType == "subs") {
                details.subscriptionOfferDetails?.forEach { subs ->
                    if (subs.offerId != null) {
                        activity.pendingSource = subs.offerId
                        if (activity.isSaleScript) {
                            activity.newYearDialog?.durationText =
                                periodName(activity, BillingExtensions.getPricingPhase(subs, 0).billingPeriod)
                        } else {
                            activity.paywallDialog?.let {
                                periodName(activity, BillingExtensions.getPricingPhase(subs, 0).billingPeriod)
                            }
                        }
                        // salePrice takes the last phase with a nonzero billingCycleCount, that
                        // is, a phase with a finite number of cycles; an infinitely recurring
                        // phase reports 0 and is skipped.
                        subs.pricingPhases.pricingPhaseList.forEach { phase ->
                            if (phase.billingCycleCount != 0) {
                                salePrice = phase.priceAmountMicros
                            }
                        }
                    } else {
                        // originalPrice is the base plan's first-phase price in micros, the
                        // reference point for the discount.
                        originalPrice = BillingExtensions.getPricingPhase(subs, 0).priceAmountMicros
                        if (activity.isSaleScript) {
                            // The new-year sheet's originalPrice field receives the localized
                            // period name of the base plan, not a price.
                            activity.newYearDialog?.originalPrice =
                                periodName(activity, BillingExtensions.getPricingPhase(subs, 0).billingPeriod)
                        } else {
                            activity.paywallDialog?.let {
                                periodName(activity, BillingExtensions.getPricingPhase(subs, 0).billingPeriod)
                            }
                        }
                    }
                }

                // The offer id is stored on the sheet so that onDismiss can hand it to
                // launchPurchaseSubFlow.
                if (activity.isSaleScript) {
                    activity.newYearDialog?.priceText = activity.pendingSource
                } else {
                    activity.paywallDialog?.offerPrice = activity.pendingSource
                }
                Log.e("TAN", "processIapSale: ${activity.pendingSource}##${iapSale.productId}")
                // Without any offer id no sale is shown, which isFirstLaunch false signals.
                if (activity.pendingSource == null) {
                    activity.isFirstLaunch = false
                } else {
                    activity.isFirstLaunch = true
                    if (activity.isSaleScript) {
                        // discountText receives the base-plan price, formatted with a null offer,
                        // and priceLabel the price of the pendingSource offer.
                        activity.newYearDialog?.discountText = BillingUtils.getFormatPrice(
                            activity, iapSale.productId, "subs", null
                        )
                        activity.newYearDialog?.priceLabel = BillingUtils.getFormatPrice(
                            activity, iapSale.productId, "subs", activity.pendingSource
                        )
                        try {
                            // The discount is the rounded percent off. For example, an original of
                            // 10,000,000 micros and a sale of 4,990,000 micros give 5,010,000 /
                            // 10,000,000 × 100 = 50.1, which rounds to 50. The new-year sheet gets
                            // "50" and the special-deal sheet gets "50%".
                            activity.newYearDialog?.headlineText =
                                (Math.round(
                                    (originalPrice - salePrice).toFloat() / originalPrice.toFloat() * 100f
                                ).toString() + "")
                        } catch (e: Exception) {
                            activity.isFirstLaunch = false
                        }
                    } else {
                        activity.paywallDialog?.discountText = BillingUtils.getFormatPrice(
                            activity, iapSale.productId, "subs", null
                        )
                        activity.paywallDialog?.shownPrice = BillingUtils.getFormatPrice(
                            activity, iapSale.productId, "subs", activity.pendingSource
                        )
                        try {
                            activity.paywallDialog?.headlineText =
                                Math.round(
                                    (originalPrice - salePrice).toFloat() / originalPrice.toFloat() * 100f
                                ).toString() + "%"
                        } catch (e: Exception) {
                            activity.isFirstLaunch = false
                        }
                    }
                }
            } else {
                // A non-subscription sale product clears isSaleOff, so dismissing the sheet
                // launches an "inapp" purchase of periodText.
                if (activity.isSaleScript) {
                    activity.newYearDialog?.isSaleOff = false
                } else {
                    activity.paywallDialog?.isSaleOff = false
                }
                // A one-time sale is measured against the lifetime product's price.
                val lifetimeId = AppUtils.getLifetimeProductId()
                val price = BillingUtils.getFormatPrice(activity, lifetimeId, "inapp", null)
                if (price != null && price.isNotEmpty()) {
                    try {
                        // requireNotNull and !! throw when one-time offer details are absent; the
                        // catch below then sets isFirstLaunch false instead of showing the sale.
                        activity.billingHelper.productDetails.forEach { pd ->
                            if (pd.productId == lifetimeId) {
                                originalPrice = requireNotNull(pd.oneTimePurchaseOfferDetails).priceAmountMicros
                            }
                        }
                        val saleMicros = details.oneTimePurchaseOfferDetails!!.priceAmountMicros
                        if (activity.isSaleScript) {
                            activity.newYearDialog?.discountText = price
                            activity.newYearDialog?.priceLabel = BillingUtils.getFormatPrice(
                                activity, iapSale.productId, "inapp", null
                            )
                            // For example, a lifetime price of 20,000,000 micros and a sale price
                            // of 12,000,000 micros give 8,000,000 / 20,000,000 × 100 = 40.
                            activity.newYearDialog?.headlineText =
                                "" + Math.round((originalPrice - saleMicros).toFloat() / originalPrice.toFloat() * 100f)
                        } else {
                            activity.paywallDialog?.discountText = price
                            activity.paywallDialog?.shownPrice = BillingUtils.getFormatPrice(
                                activity, iapSale.productId, "inapp", null
                            )
                            activity.paywallDialog?.headlineText =
                                Math.round((originalPrice - saleMicros).toFloat() / originalPrice.toFloat() * 100f).toString() + "%"
                        }
                        activity.isFirstLaunch = true
                    } catch (e: Exception) {
                        activity.isFirstLaunch = false
                    }
                } else {
                    activity.isFirstLaunch = false
                }
            }
            // The buttons are hidden only on the sheet that was just filled.
            if (activity.isSaleScript) {
                activity.newYearDialog?.hideButtons()
            }
            else {
                activity.paywallDialog?.hideButtons()
            }
        }
        // The scan goes on past the sale product, so a later entry with the same productId would
        // be processed again.
        i++
    }

    // Stops at the first subscription whose first offer has a zero price.
    products@ for (product in activity.billingHelper.productDetails) {
        for (iap in activity.iapList) {
            // A match needs an iapList entry typed "sub", a first offer with an id, and a
            // zero-priced first phase, which is a free-trial offer. The labelled break then leaves
            // both loops.
            if (product != null &&
                product.productId == iap.productId &&
                iap.typeIap == "sub" &&
                product.subscriptionOfferDetails!![0].offerId != null &&
                (BillingExtensions.getPricingPhase(
                    product.subscriptionOfferDetails!![0], 0
                )
                    ).priceAmountMicros == 0L
            ) {
                break@products
            }
        }
    }

    if (activity.iapModels.size >= 1) {                 // load prices into both rows
        // The loading view gives way to the scroll view before the prices are bound.
        activity.binding.loadingView.gone()
        activity.binding.scrollView.visible()
        for (details in activity.billingHelper.productDetails) {
            Log.e("TAN", "setupProduct: productId = ${details.productId}")
            // Row 0 shows a one-time product, recognized by its oneTimePurchaseOfferDetails, as
            // lifetime with its formatted price; a subscription is passed to bindProductDetails.
            if (details.productId == activity.iapModels[0].productId) {
                if (details.oneTimePurchaseOfferDetails == null) {
                    bindProductDetails(activity, details, 0)
                } else {
                    activity.priceText = details.oneTimePurchaseOfferDetails?.formattedPrice.toString()
                    activity.binding.layoutProduct.tvTitleTwo.text = activity.getString(StringRes.lifetime)
                    activity.binding.layoutProduct.tvDesOne.text = activity.getString(StringRes.pay_once_use_forever)
                    activity.binding.layoutProduct.tvDesTwo.text = activity.priceText
                }
            } else if (details.productId == activity.iapModels[1].productId) {
                bindProductDetails(activity, details, 1)
            }
        }

        // The trial row is preselected when bindProductDetails found a free trial. If no product
        // matched iapModels[1], isLoaded keeps whatever value it already had.
        if (activity.isLoaded) {
            selectProduct(activity, 1)
        } else {
            selectProduct(activity, 0)
        }
    }
}
