/*
 * On each verified purchase, casts the target to Paywall2Activity, opens its next screen and then
 * logs the onboarding subscription event. A target of any other type throws ClassCastException.
 */
package com.obrinex.ez.scanner.billingclient;

import analytics.AnalyticsTracker;

import com.obrinex.ez.scanner.screens.iap.paywall_2.Paywall2Activity;

/**
 * Paywall2's purchase listener: a verified purchase opens its next screen.
 */
public final class PurchaseCallbackRouter implements BillingPurchaseListener {
    public final Object target;

    @Override
    public void onVerifiedProduct() {
        ((Paywall2Activity) target).openNextScreen();
        AnalyticsTracker.logEvent("OnboardingPaywall2_Subscribed");
    }

    public PurchaseCallbackRouter(Object target) {
        this.target = target;
    }
}
