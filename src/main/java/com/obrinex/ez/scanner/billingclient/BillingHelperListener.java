/*
 * Callbacks for the billing setup result with an offer flag, for failure, or for user
 * cancellation.
 */
package com.obrinex.ez.scanner.billingclient;

public interface BillingHelperListener {
    void setupBillingDone(boolean isOfferTime);

    void onBillingFail();
    void onUserCanceled();
}
