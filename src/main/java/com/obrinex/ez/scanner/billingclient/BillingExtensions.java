/*
 * Reads one pricing phase of a subscription offer by its list position. An index outside that list
 * throws from List.get.
 */
package com.obrinex.ez.scanner.billingclient;

import com.android.billingclient.api.ProductDetails;

public final class BillingExtensions {
    public static ProductDetails.PricingPhase getPricingPhase(ProductDetails.SubscriptionOfferDetails details, int index) {
        return details.getPricingPhases().getPricingPhaseList().get(index);
    }
}
