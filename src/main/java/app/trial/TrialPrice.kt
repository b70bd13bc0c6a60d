/*
 * Fills the price texts of HowTrialWorkActivity from the billing helper's product details. It
 * returns early when there is no binding, or when the screen was not opened from the main screen
 * and the application is not ready. Otherwise it swaps the loading layout for the price layout.
 * For the product matching productId, it walks each subscription offer, storing any offerId and
 * building the free-trial hint. For one fixed monthly product, it sets the title from the first
 * pricing phase.
 */
package app.trial

import android.util.Log
import com.obrinex.ezscanner.scannertoscanpdf.R
import com.android.billingclient.api.ProductDetails
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.billingclient.BillingUtils
import com.obrinex.ez.scanner.billingclient.BillingExtensions
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.IapModel
import com.obrinex.ez.scanner.screens.iap.freetrial_2.HowTrialWorkActivity
import com.obrinex.ez.scanner.utils.AppUtils
import app.binding.ScanBaseBinding
import app.extension.hide
import app.extension.show

fun HowTrialWorkActivity.updateTrialPrices() {
    val b: ScanBaseBinding = binding ?: return
    val shouldContinue: Boolean = fromMainScreen
    if (!shouldContinue && !(application as MyApplication).isReady) return
    b.layoutLoadingPrice.hide()
    b.layoutPrice.show()
    // price is set only by an offer without an offerId, so an offer that has an id reuses whatever
    // price an earlier offer in the loop set.
    var price: String? = ""
    for (productDetails: ProductDetails in billingHelper.getProductDetails()) {
        Log.d("Rowan", "getProductDetail: " + productDetails.productId + "\n")
        if (productDetails.productId == productId) {
            val subscriptionOfferDetails: List<ProductDetails.SubscriptionOfferDetails?>? =
                productDetails.subscriptionOfferDetails
            if (subscriptionOfferDetails != null) {
                // Each offer overwrites textHint, so the hint from the last offer in the list is
                // the one that stays.
                for (offerDetails: ProductDetails.SubscriptionOfferDetails? in subscriptionOfferDetails) {
                    // A null entry in the offer list throws NullPointerException here.
                    val offerId: String? = offerDetails!!.offerId
                    if (offerId != null) {
                        this.offerId = offerId
                    } else {
                        price = BillingUtils.getFormatPrice(this, productId, "subs", null)
                    }
                    // The time label always uses the IapModel at index 1 of
                    // HawkHelper.listIapModel, whichever product matched.
                    val freeTrialPeriod: String = AppUtils.getTrialDescription(this, productDetails)
                    val timeLabel: String =
                        AppUtils.getTimeLabel(
                            this,
                            HawkHelper.listIapModel[1] as IapModel,
                        )
                    b.textHint.text =
                        (getString(
                            R.string._s_day_free_trial_then_s_per_s,
                            freeTrialPeriod,
                            price,
                            timeLabel,
                        ))
                }
            }
        } else if (productDetails.productId == "global_monthly_9.99_30.05.2024") {
            val subscriptionOfferDetails2: List<ProductDetails.SubscriptionOfferDetails?>? =
                productDetails.subscriptionOfferDetails
            if (subscriptionOfferDetails2 != null) {
                for (offerDetails2: ProductDetails.SubscriptionOfferDetails? in subscriptionOfferDetails2) {
                    // Phase 0 is read from each offer, and each offer overwrites textTitle, so the
                    // title shows the last offer's first-phase price.
                    val firstPhasePrice: String =
                        (BillingExtensions.getPricingPhase(offerDetails2!!, 0) as ProductDetails.PricingPhase).formattedPrice
                    b.textTitle.text =
                        (getString(
                            R.string.subscribe_monthly_price,
                            firstPhasePrice,
                        ))
                }
            }
        }
    }
}
