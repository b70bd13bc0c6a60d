/*
 * Routes a click to one of three screen actions, chosen by the kind fixed at construction. Kind 0
 * selects plan 0 on the in-app purchase screen. Kind 1 closes the app-open ad screen once its skip
 * countdown has run out. Any other kind starts a subscription purchase on the fourth paywall. The
 * activity is cast to the type each kind expects, so pairing a kind with the wrong activity throws
 * ClassCastException only when the view is clicked.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.view.AdLoader;
import analytics.AnalyticsTracker;

import com.obrinex.ads.appopen.EcoAppOpenAdActivity;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.paywall4.Paywall4Activity;
import callback.AdCallback;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, takes the
     * paywall purchase branch.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            case 0:
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) appCompatActivity;
                int i2 = InAppPurchaseActivity.DEFAULT_STATE;
                inAppPurchaseActivity.selectPlan(0);
                return;
            case 1:
                EcoAppOpenAdActivity ecoAppOpenAdActivity = (EcoAppOpenAdActivity) appCompatActivity;
                // While the countdown is above zero the click is ignored. At zero or below, the ad
                // listener, when both the loader and its listener are present, hears onAdClosed
                // before the activity finishes.
                if (ecoAppOpenAdActivity.skipCountdown <= 0) {
                    AdLoader adLoader = ecoAppOpenAdActivity.ecoAppOpenAd;
                    if (adLoader != null) {
                        AdCallback.Listener i2_2Var = adLoader.adListener;
                        if (i2_2Var != null) {
                            i2_2Var.onAdClosed();
                        }
                    }
                    ecoAppOpenAdActivity.finish();
                    return;
                }
                return;
            default:
                ((Paywall4Activity) appCompatActivity).prepareTracking();
                AnalyticsTracker.logEvent("OnboardingPaywall4_Buy_Clicked");
                Paywall4Activity paywall4Activity = (Paywall4Activity) appCompatActivity;
                paywall4Activity.getBillingHelper().launchPurchaseSubFlow(paywall4Activity, paywall4Activity.productType, paywall4Activity.productId, paywall4Activity.offerId);
                return;
        }
    }
}
