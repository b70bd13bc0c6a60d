/*
 * Fills and toggles a two-card purchase screen from billing product details held by the given
 * activity. setupProducts drives the flow. It creates and prices the sale dialogs, derives the
 * free-trial and offer flags, calls setSubscription for each matching product to fill the cards
 * and the selection strings, and finally calls selectProduct to highlight one card. The methods
 * return nothing and instead read and write state stored on the activity. So selectProduct must
 * run after setSubscription has filled the strings it formats, and setSubscription relies on
 * hasFreeTrial and isPurchaseChecked as left by setupProducts.
 */
package app.feature

import android.annotation.SuppressLint
import android.util.Log
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import app.actions.SaleDialog3
import app.actions.SaleOneDialog
import app.actions.SaleTwoDialog
import com.obrinex.ezscanner.scannertoscanpdf.R

import com.android.billingclient.api.ProductDetails
import com.obrinex.ez.scanner.billingclient.BillingUtils
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity
import com.obrinex.ez.scanner.utils.AppUtils

import android.view.View

import java.text.NumberFormat
import java.util.Currency

object PaywallHelper {

    /**
     * Highlights card 0 or card 1 and rewrites the pending product, its source type, the subtitle
     * and the footer text to match. Any other index only leaves both cards reset to gray and
     * unchecked.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun selectProduct(activity: Paywall5Activity, index: Int) {
        Log.d("KORI", "selectProduct: $index")
        // The gray and blue border drawables are loaded once and cached on the activity, so later
        // selections reuse the same instances.
        if (activity.strokeGray == null) activity.strokeGray =
            ContextCompat.getDrawable(activity, R.drawable.bg_stroke_iap_gray)
        // Both cards are reset first, so after index 0 or 1 exactly one card ends up highlighted
        // and checked.
        activity.binding.includedPaywall.productP1.background = activity.strokeGray
        activity.binding.includedPaywall.productP2.background = activity.strokeGray
        activity.binding.includedPaywall.ckbPlan1.isChecked = false
        activity.binding.includedPaywall.ckbPlan2.isChecked = false
        when (index) {
            0 -> {
                activity.pendingTag = activity.iapModels[0].productId
                activity.binding.switchToggle.isChecked = false
                activity.binding.layoutPanel.background =
                    activity.resources.getDrawable(R.drawable.bg_stroke_iap_gray)
                if (activity.strokeBlue == null) activity.strokeBlue =
                    ContextCompat.getDrawable(activity, R.drawable.bg_stroke_iap_blue)
                activity.binding.includedPaywall.productP1.background = activity.strokeBlue
                activity.binding.includedPaywall.ckbPlan1.isChecked = true
                activity.binding.textSubtitle.text = activity.getString(R.string.continues)
                // The type that decides between one-time and yearly wording comes from the
                // onboarding list when the screen was opened from either onboarding activity, and
                // from the toggle list otherwise. Only the first entry of that list is checked.
                // pendingSource becomes "inapp" for that type and "subs" for anything else.
                if (activity.fromActivity == "OnBoardingActivity" || activity.fromActivity == "OnboardingActivity02") {
                    if (HawkHelper.iapOnboarding[0].typeIap == "inapp") {
                        activity.pendingSource = "inapp"
                        activity.binding.textAutofit.text = activity.getString(
                            R.string.one_time_purchase_only_s,
                            activity.selectedProductId
                        )
                    } else {
                        activity.pendingSource = "subs"
                        activity.binding.textAutofit.text =
                            activity.getString(R.string.only_s_per_year, activity.selectedProductId)
                    }
                } else {
                    if (HawkHelper.listIapToggle[0].typeIap == "inapp") {
                        activity.pendingSource = "inapp"
                        activity.binding.textAutofit.text = activity.getString(
                            R.string.one_time_purchase_only_s,
                            activity.selectedProductId
                        )
                    } else {
                        activity.pendingSource = "subs"
                        activity.binding.textAutofit.text =
                            activity.getString(R.string.only_s_per_year, activity.selectedProductId)
                    }
                }
            }

            // Card 1 is always treated as a subscription. The switch is turned on here and off in
            // the index 0 branch, which keeps it in step with the selected card.
            1 -> {
                activity.pendingTag = activity.iapModels[1].productId
                Log.d("KORI", "selectProduct:productId ${activity.iapModels[1].productId}")
                activity.pendingSource = "subs"
                activity.binding.includedPaywall.ckbPlan2.isChecked = true
                if (activity.strokeBlue == null) activity.strokeBlue =
                    ContextCompat.getDrawable(activity, R.drawable.bg_stroke_iap_blue)
                activity.binding.includedPaywall.productP2.background = activity.strokeBlue
                activity.binding.switchToggle.isChecked = true
                activity.binding.layoutPanel.background =
                    activity.resources.getDrawable(R.drawable.bg_stroke_iap_blue_toggle)
                // Trial wording wins over offer wording when both flags are set. The format
                // arguments are strings filled by setSubscription, so calling this before setup
                // shows whatever those fields held before.
                if (activity.isFirstLoad) {
                    activity.binding.textSubtitle.text = activity.getString(R.string.try_for_free)
                    activity.binding.textAutofit.text =
                        activity.getString(R.string.content_sale_all_pack2_trial,
                            activity.selectedPlanId,
                            activity.selectedOfferId,
                            activity.selectedPrice)
                } else if (activity.isPurchaseChecked) {
                    activity.binding.textSubtitle.text = activity.getString(R.string.continues)
                    activity.binding.textAutofit.text =
                        activity.getString(R.string.try_all_featre,
                            activity.selectedPlanId,
                            activity.defaultProductId,
                            activity.selectedOfferId ,
                            activity.selectedPrice)
                } else {
                    activity.binding.textSubtitle.text = activity.getString(R.string.continues)
                    activity.binding.textAutofit.text = activity.getString(
                        R.string.only_s_per_s,
                        activity.selectedOfferId,
                        activity.selectedPrice
                    )
                }
            }
        }
    }

    /**
     * Fills one card from a product's details. Index 0 becomes a yearly plan priced per week.
     * Index 1 becomes the plan whose period comes from iapModels, with wording that depends on
     * trial and offer state. Any other index changes nothing.
     */
    fun setSubscription(
        activity: Paywall5Activity,
        productDetails: ProductDetails,
        index: Int
    ) {
        Log.d("KORI", "setSubscription: ${productDetails.productId}")
        when (index) {
            0 -> {
                val offerDetails = productDetails.subscriptionOfferDetails
                if (offerDetails != null) {
                    var priceAmount = 0L
                    var currencyCode = ""
                    // Every pass rewrites the card labels, so the final text uses the values from
                    // the last offer with a null offerId seen so far. Offers that have an id only
                    // repeat the write with unchanged values.
                    for (offer in offerDetails) {
                        if (offer.offerId == null) {
                            activity.selectedProductId =
                                offer.pricingPhases.pricingPhaseList[0].formattedPrice
                            priceAmount =
                                offer.pricingPhases.pricingPhaseList[0].priceAmountMicros
                            currencyCode = offer.pricingPhases.pricingPhaseList[0].priceCurrencyCode
                        }
                        activity.binding.includedPaywall.tvTitleP1.text =
                            activity.getString(R.string.yearly)
                        activity.binding.includedPaywall.tvDesP1.text = "${activity.selectedProductId}/${activity.getString(R.string.year)}"
                        Log.d("KORI", "setSubscription:priceAmount $priceAmount")
                        // Yearly price shown as its weekly equivalent
                        val price = priceAmount / 1_000_000.0 / 52
                        val formatter =
                            NumberFormat.getCurrencyInstance().apply {
                                this.currency =
                                    Currency.getInstance(currencyCode)
                                minimumFractionDigits = 0
                                maximumFractionDigits = 2
                            }
                        var formattedPrice = formatter.format(price)
                        // If the formatted text still ends in a zero fraction with either
                        // separator, the last three characters are dropped, so "$1.00" becomes
                        // "$1". A currency symbol placed after the digits would prevent the match.
                        if (formattedPrice.endsWith(".00") || formattedPrice.endsWith(",00")) {
                            formattedPrice = formattedPrice.substring(0, formattedPrice.length - 3)
                        }
                        activity.binding.includedPaywall.tvPriceP1.text = formattedPrice
                    }
                }
                Log.d("KORI", "setSubscription: ${activity.selectedProductId}")
                Log.d("KORI", "setSubscription: ${activity.selectedOfferId}")
            }

            // isFirstLoad and selectedPlanId are derived here and are later read by selectProduct
            // to build the footer text.
            1 -> {
                activity.isFirstLoad =
                    activity.billingHelper.hasFreeTrial(activity.iapModels[index].productId)
                activity.selectedPlanId =
                    AppUtils.getTrialDescription(activity, productDetails)
                AppUtils.getTrialText(activity, productDetails)
                val time = activity.iapModels[index].time
                // Only "year" and "week" set selectedPrice and the card labels. Any other period
                // leaves those values as they were.
                if (time == "year") {
                    activity.selectedPrice = activity.getString(R.string.year)
                    activity.binding.includedPaywall.tvTitleP2.text =
                        activity.getString(R.string.yearly)
                    activity.binding.includedPaywall.tvPriceDesP2.text =
                        activity.getString(R.string.per_year)
                } else if (time == "week") {
                    activity.selectedPrice = activity.getString(R.string.week)
                    activity.binding.includedPaywall.tvTitleP2.text =
                        activity.getString(R.string.weekly)
                    activity.binding.includedPaywall.tvPriceDesP2.text =
                        activity.getString(R.string.per_week)
                }

                // Title priority is trial first, then offer. In both the offer case and the plain
                // case, adjustToggleMargins hides the toggle panel and realigns the first card and
                // the title.
                if (activity.isFirstLoad) {
                    val trialText = AppUtils.getTrialDescription(activity, productDetails)
                    activity.binding.includedPaywall.tvTitleP2.text =
                        activity.getString(R.string.s_free_trial, trialText)

                } else if (activity.isPurchaseChecked) {
                    activity.selectedPlanId =
                        AppUtils.getTrialDescription(activity, productDetails)
                    AppUtils.getTrialText(activity, productDetails)
                    activity.binding.includedPaywall.tvTitleP2.text =
                        activity.getString(R.string.s_full_assess, activity.selectedPlanId)
                    adjustToggleMargins(activity)
                } else {
                    adjustToggleMargins(activity)
                }

                Log.d("KORI", "setSubscription: ${productDetails.productId}")
                val subscriptionOfferDetails =
                    productDetails.subscriptionOfferDetails
                if (subscriptionOfferDetails != null) {
                    // The price of the offer with a null offerId goes to selectedOfferId and to
                    // the card price. Every other offer overwrites sourceScreen and
                    // defaultProductId, so with several such offers the last one in the list wins.
                    for (offerDetail in subscriptionOfferDetails) {
                        if (offerDetail.offerId == null) {
                            activity.selectedOfferId =
                                offerDetail.pricingPhases.pricingPhaseList[0].formattedPrice
                            activity.binding.includedPaywall.tvPriceP2.text =
                                offerDetail.pricingPhases.pricingPhaseList[0].formattedPrice
                            Log.d(
                                "KORI",
                                "setSubscription:priceP2 12 ${activity.selectedOfferId}")
                        } else {
                            activity.sourceScreen = offerDetail.offerId
                            activity.defaultProductId =
                                offerDetail.pricingPhases.pricingPhaseList[0].formattedPrice
                            Log.d(
                                "KORI",
                                "setSubscription:offerId ${activity.sourceScreen}")
                            Log.d(
                                "KORI", "setSubscription:priceP2 ${
                                    offerDetail.pricingPhases.pricingPhaseList[0].formattedPrice
                                }"
                            )
                        }
                    }
                }
                Log.d("KORI", "setSubscription:hasFreeTrial ${activity.hasFreeTrial}")
                Log.d("KORI", "setSubscription:hasOfferDisscount ${activity.isPurchaseChecked}")
                Log.d("KORI", "setSubscription:priceP2Offer ${activity.defaultProductId}")
                Log.d("KORI", "setSubscription:priceP2 ${activity.selectedOfferId}")
                // The final price text depends on hasFreeTrial and isPurchaseChecked as computed
                // by setupProducts, not on isFirstLoad. In the offer case the card shows the offer
                // price, and the description line formats the base price together with the week
                // label.
                if (activity.hasFreeTrial) {
                    activity.binding.includedPaywall.tvPriceP2.text= activity.selectedOfferId
                } else if (activity.isPurchaseChecked) {
                    activity.binding.includedPaywall.apply {
                        tvPriceP2.text = activity.defaultProductId
                        tvPriceDesP2.text = activity.getString(
                            R.string.then_s_per_a_s,
                            activity.selectedOfferId,
                            activity.getString(R.string.week)
                        )
                        activity.binding.textAutofit.text = activity.getString(R.string.try_all_featre )
                    }
                }else {
                    activity.binding.includedPaywall.tvPriceP2.text = activity.selectedOfferId
                }
            }
        }
    }
    /**
     * Hides the toggle panel and gives the first card and the title the same side and top margins
     * with no bottom margin. Both views must carry LinearLayout params or the cast throws
     * ClassCastException. Assigning layoutParams back applies the new margins.
     */
    fun adjustToggleMargins(activity: Paywall5Activity) {
        activity.binding.layoutPanel.visibility = View.GONE
        val full = activity.resources.getDimensionPixelSize(R.dimen._15sdp)
        val top = activity.resources.getDimensionPixelSize(R.dimen._32sdp)
        val bottom = 0
        val layoutParams1 = activity.binding.includedPaywall.productP1
            .layoutParams as LinearLayout.LayoutParams
        layoutParams1.setMargins(full, top, full, bottom)
        activity.binding.includedPaywall.productP1.layoutParams = layoutParams1
        val layoutParams2 = activity.binding.textTitle
            .layoutParams as LinearLayout.LayoutParams
        layoutParams2.setMargins(full, top, full, bottom)
        activity.binding.textTitle.layoutParams = layoutParams2
    }

    /**
     * Runs once billing product details are available. It prices the sale dialogs, derives the
     * trial and offer flags, fills both cards and then selects one. saleProduct1 must be non-null
     * whenever productDetails is non-empty, because it is dereferenced with !! for every product.
     */
    fun setupProducts(activity: Paywall5Activity) {
        initPurchaseListeners(activity)
        for (i in 0 until activity.billingHelper.productDetails.size) {
            val productDetails = activity.billingHelper.productDetails[i]

            // Sale dialogs one and two exist only when initPurchaseListeners created them, so
            // their ?. assignments otherwise do nothing. The trial price gets micros divided by 52
            // in Long arithmetic: 51_990_000 / 52 = 999_807, with the remainder dropped.
            if (productDetails.productId == activity.saleProduct1!!.productId) {
                activity.saleDialogOne?.isRecurring = true
                if (productDetails.productType == "subs") {
                    activity.saleDialogOne?.price = BillingUtils.getFormatPrice(
                        activity,
                        activity.saleProduct1!!.productId,
                        "subs",
                        null
                    )
                    // A subscription product here must have at least one offer with at least one
                    // pricing phase, since both are indexed after a !! dereference.
                    val pricingPhase =
                        productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
                    activity.saleDialogOne?.trialPrice = BillingUtils.formatPriceAmount(
                        pricingPhase.priceAmountMicros / 52,
                        pricingPhase.priceCurrencyCode
                    )
                    activity.saleDialogOne?.subtitle = activity.saleProduct1!!.productId
                }
            }

            if (productDetails.productId == activity.saleProduct2?.productId) {
                activity.saleDialogTwo?.price =
                    BillingUtils.getFormatPrice(
                        activity,
                        activity.saleProduct2!!.productId,
                        "subs",
                        null
                    )
                val pricingPhase =
                    productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
                activity.saleDialogTwo?.trialPrice = BillingUtils.formatPriceAmount(
                    pricingPhase.priceAmountMicros / 52,
                    pricingPhase.priceCurrencyCode
                )
                activity.saleDialogTwo?.subtitle = activity.saleProduct2?.productId
            }

            Log.d("KORI", "processIapSale:productDetails.productId ${productDetails.productId}")
            Log.d("KORI", "processIapSale:productSale3?.productId ${activity.saleProduct3?.productId}")

            if (productDetails.productId == activity.saleProduct3?.productId) {
                activity.saleDialogThree?.priceYearlyDiscount = BillingUtils.getFormatPrice(
                    activity,
                    activity.saleProduct3!!.productId,
                    "subs",
                    null
                )
                Log.d("KORI", "processIapSale: DONE")
                // Each offer that has an id overwrites the yearly price, trial days and subtitle,
                // so the last such offer wins. saleEnabled turns true if at least one such offer
                // exists and is never reset to false here.
                productDetails.subscriptionOfferDetails?.forEach { offerDetail ->
                    if (offerDetail.offerId != null) {
                        activity.saleDialogThree?.priceYearly = offerDetail.pricingPhases.pricingPhaseList[0].formattedPrice
                        activity.saleDialogThree?.trialDays =
                            AppUtils.getTrialDays(productDetails)
                        activity.saleDialogThree?.subtitle = offerDetail.offerId
                        activity.saleEnabled = true
                    }
                }
                activity.saleDialogThree?.priceWeekly = activity.saleProduct3!!.productId
            }
        }

        Log.d("KORI", "checkHasFreeTrial: ")
        // hasFreeTrial is cleared before the scan but isPurchaseChecked is not, so an earlier true
        // value survives a call that finds no offer.
        activity.hasFreeTrial = false

        // Stops at the first matching subscription that has an offer
        run productDetailsLoop@{
            for (details in activity.billingHelper.productDetails) {
                // The list is chosen for each product by fromActivity, using the same rule as
                // selectProduct.
                val productList = if (activity.fromActivity == "OnBoardingActivity" ||
                    activity.fromActivity == "OnboardingActivity02") {
                    HawkHelper.iapOnboarding
                } else {
                    HawkHelper.listIapToggle
                }

                for (item in productList) {
                    // A match needs an equal productId and typeIap "sub". Only the first offer is
                    // inspected, and only when it carries an offerId.
                    if (details != null && details.productId == item.productId && item.typeIap == "sub") {
                        val subscriptionOffer = details.subscriptionOfferDetails!!
                        if (subscriptionOffer[0].offerId != null) {
                            val priceAmountMicros = details.subscriptionOfferDetails!![0]
                                .pricingPhases.pricingPhaseList[0].priceAmountMicros

                            // A first phase priced at 0 micros marks a free trial, and any other
                            // amount, for example 990_000, marks a paid offer. Either way
                            // trialEnded is set before the labeled return skips the trailing
                            // lines, so trialEnded ends true on every path.
                            if (priceAmountMicros == 0L) {
                                activity.hasFreeTrial = true
                                activity.trialEnded = true
                                Log.d("KORI", "checkHasFreeTrial:0 ")
                                return@productDetailsLoop
                            } else {
                                activity.isPurchaseChecked = true
                                activity.trialEnded = true
                                Log.d("KORI", "checkHasFreeTrial: 1")
                                return@productDetailsLoop
                            }
                        }
                    }
                }
            }
            Log.d("KORI", "checkHasFreeTrial:hasFreeTrial ${activity.hasFreeTrial}")
            Log.d("KORI", "checkHasFreeTrial:hasOfferDisscount ${activity.isPurchaseChecked}")
            activity.trialEnded = true
        }

        Log.d("KORI", "setupProduct: ")
        // Setup the UI or product data for the paywall
        if (activity.iapModels.size < 1) return
        // With no iap models the method has already returned, leaving the loading layout visible.
        // Otherwise the loading layout is swapped for the scroll content.
        activity.binding.layoutLinear.visibility = View.GONE
        activity.binding.scrollContent.visibility = View.VISIBLE
        // Products are matched to the two cards by id, and products matching neither id are
        // ignored. A card 0 product with one-time purchase details is shown as a lifetime
        // purchase, with its price stored in selectedProductId, instead of going through
        // setSubscription.
        for (product in activity.billingHelper.productDetails) {
            when (product.productId) {
                activity.iapModels[0].productId -> if (product.oneTimePurchaseOfferDetails == null) {
                    setSubscription(activity, product, 0)
                } else {
                    activity.selectedProductId =
                        product.oneTimePurchaseOfferDetails?.formattedPrice.toString()
                    activity.binding.includedPaywall.tvTitleP1.text =
                        activity.getString(R.string.lifetime)
                    activity.binding.includedPaywall.tvDesP1.visibility = View.GONE
                    activity.binding.includedPaywall.tvPriceP1.text =
                        activity.selectedProductId
                    activity.binding.includedPaywall.tvPriceDesP1.text =
                        activity.getString(R.string.use_forever)
                }

                activity.iapModels[1].productId -> setSubscription(activity, product, 1)
            }
        }
        // Card 1 is preselected when it has a trial or an offer, and card 0 otherwise. This step
        // must follow the loop, because selectProduct formats the strings filled there.
        if (activity.isFirstLoad || activity.isPurchaseChecked) {
            selectProduct(activity, 1)
        }else {
            selectProduct(activity, 0)
        }
    }

    /**
     * Creates the sale dialogs lazily. Dialogs one and two are created only when the app-open
     * count is exactly 1, and dialog three on any call. Existing dialogs are kept, and each new
     * one gets an empty listener.
     */
    fun initPurchaseListeners(activity: Paywall5Activity) {
        if (activity.saleDialogOne == null && HawkHelper.getCountOpenApp() == 1) {
            activity.saleDialogOne = SaleOneDialog(activity).apply { listener = { } }
        }
        if (activity.saleDialogTwo == null && HawkHelper.getCountOpenApp() == 1) {
            activity.saleDialogTwo = SaleTwoDialog(activity).apply {listener = { } }
        }
        if (activity.saleDialogThree == null) {
            activity.saleDialogThree =
                SaleDialog3(activity).apply { listener = { } }
        }
    }

}
