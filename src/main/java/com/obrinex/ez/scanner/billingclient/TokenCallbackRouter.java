/*
 * Router whose target's type depends on the callback that is used. onDismiss resumes the purchase
 * of the selected product in InAppPurchaseActivity. onUserEarnedReward resets a RewardAdManager's
 * retry count and marks the reward as earned. onVerifiedProduct branches on type.
 */
package com.obrinex.ez.scanner.billingclient;

import app.ads2.RewardAdManager;

import analytics.AnalyticsTracker;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.paywall4.Paywall4Activity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.actions.SpecialDealSheet;
public final class TokenCallbackRouter implements OnUserEarnedRewardListener, SpecialDealSheet.Callback, BillingPurchaseListener {
    public final int type;
    public final Object target;

    @Override
    public void onDismiss() {
        InAppPurchaseActivity activity = (InAppPurchaseActivity) target;
        // The flag is set before startPurchase runs, so it is already true during that call.
        activity.fromSaleDialog = true;
        activity.startPurchase(activity.selectedProductId);
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        RewardAdManager manager = (RewardAdManager) target;
        manager.setRetryCount(0);
        manager.setRewardEarned(true);
    }

    @Override
    public void onVerifiedProduct() {
        // Type 5 only logs the sale event. Any other type casts the target to Paywall4Activity, so
        // a type other than 5 needs that activity as its target.
        switch (type) {
            case 5:
                AnalyticsTracker.logEvent("PaywallSCR_Sale_Subscribed");
                return;
            default:
                ((Paywall4Activity) target).openNextScreen();
                AnalyticsTracker.logEvent("OnboardingPaywall2_Subscribed");
                return;
        }
    }

    public TokenCallbackRouter(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
