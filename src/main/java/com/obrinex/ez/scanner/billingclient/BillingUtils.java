/*
 * Reads product prices from the BillingHelper singleton's cached details, either as formatted
 * display strings or as micro-unit amounts, with separate paths for the newer ProductDetails data
 * and the older SkuDetails data. Each lookup scans the whole cached list, so when several entries
 * match, the last one wins, except in the old-data branch of getPriceAmountMicros, which returns
 * the first. No match gives an empty string or 0.
 */
package com.obrinex.ez.scanner.billingclient;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

public class BillingUtils {
    public static String getFormatPrice(Context context, String productId, String typeBilling, String offerId) {
        String price = "";
        BillingHelper billingHelper = BillingHelper.getInstance(context);
        List<ProductDetails> productDetailsList = billingHelper.getProductDetails();
        // typeBilling must be non-null; any value other than INAPP is treated as a subscription.
        if (typeBilling.equals(BillingClient.ProductType.INAPP)) {
            for (ProductDetails productDetail : productDetailsList) {
                if (productDetail != null && productId.equals(productDetail.getProductId()) && productDetail.getOneTimePurchaseOfferDetails() != null) {
                    price = productDetail.getOneTimePurchaseOfferDetails().getFormattedPrice();
                }
            }
        } else {
            for (ProductDetails productDetail : productDetailsList) {
                if (productDetail != null && productId.equals(productDetail.getProductId()) && productDetail.getSubscriptionOfferDetails() != null) {
                    for (ProductDetails.SubscriptionOfferDetails offerDetail : productDetail.getSubscriptionOfferDetails()) {
                        List<ProductDetails.PricingPhase> pricingPhaseList = offerDetail.getPricingPhases().getPricingPhaseList();
                        // A null offerId accepts every offer of the product, so the price comes
                        // from the last offer listed.
                        if (offerId == null || offerId.equals(offerDetail.getOfferId())) {
                            // With two or more pricing phases the second is shown, e.g. phases
                            // [P0, P1, P2] yield P1's price; a single phase yields its own, and an
                            // empty list leaves the price unchanged.
                            if (pricingPhaseList.size() >= 2) {
                                price = pricingPhaseList.get(1).getFormattedPrice();
                            } else if (pricingPhaseList.size() == 1) {
                                price = pricingPhaseList.get(0).getFormattedPrice();
                            }
                        }
                    }
                }
            }
        }
        return price;
    }

    public static String formatPriceAmount(long amount, String currencyCode) {
        // Amounts are in micros: 4990000 / 1,000,000 gives 4.99; the divisor is a float, so the
        // quotient is computed in float precision before widening to double.
        double priceAmount = amount / 1_000_000f;
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setMaximumFractionDigits(2);
        // Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO
        // 4217 code; the symbol and layout follow the default locale.
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(priceAmount);
    }

    public static long getPriceAmountMicros(Context context, String productId, String typeBiling) {
        BillingHelper billingHelper = BillingHelper.getInstance(context);
        if (billingHelper.isSupportNewFeature()) {
            List<ProductDetails> productDetailsList = BillingHelper.getInstance(context).getProductDetails();
            long price = 0;
            if (typeBiling.equals(BillingClient.ProductType.INAPP)) {
                for (ProductDetails productDetail : productDetailsList) {
                    if (productDetail.getProductId().equals(productId) && productDetail.getOneTimePurchaseOfferDetails() != null) {
                        price = productDetail.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                    }
                }
            } else {
                for (ProductDetails productDetail : productDetailsList) {
                    if (productDetail.getProductId().equals(productId) && productDetail.getSubscriptionOfferDetails() != null) {
                        for (ProductDetails.SubscriptionOfferDetails offerDetail : productDetail.getSubscriptionOfferDetails()) {
                            // Subscriptions use the first pricing phase of each offer with no
                            // offer filter, so the last offer of the last matching product decides
                            // the result.
                            price = BillingExtensions.getPricingPhase(offerDetail, 0).getPriceAmountMicros();
                        }
                    }
                }
            }
            return price;
        } else {
            List<SkuDetails> skuDetailsList = billingHelper.getSkuDetails();
            for (SkuDetails skuDetails : skuDetailsList) {
                if (skuDetails.getSku().equals(productId)) {
                    return skuDetails.getPriceAmountMicros();
                }
            }
            return 0;
        }
    }

    public static String getFormatPriceOldVersion(Context context, String productId) {
        String price = "";
        BillingHelper billingHelper = BillingHelper.getInstance(context);
        List<SkuDetails> skuDetailsList = billingHelper.getSkuDetails();
        for (SkuDetails skuDetails : skuDetailsList) {
            if (productId.equals(skuDetails.getSku())) {
                // Builds plain text rather than a locale format, e.g. 4990000 micros in USD gives
                // "4.99 USD".
                price = skuDetails.getPriceAmountMicros() / 1_000_000f + " " + skuDetails.getPriceCurrencyCode();
            }
        }
        return price;
    }
}
