/*
 * Single callback raised once a purchased product has been verified.
 */
package com.obrinex.ez.scanner.billingclient;

public interface BillingPurchaseListener {
    void onVerifiedProduct();
}
