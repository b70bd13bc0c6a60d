/*
 * Routes clicks for several screens through one listener. The kind chosen at construction picks a
 * branch, and target is cast to that branch's screen or dialog. The branches close a sale dialog,
 * go back from the camera permission screen, start a purchase, post an ad screen action, or close
 * the first onboarding paywall. Any kind above 3 takes the paywall branch, so a wrong pairing of
 * kind and target fails with ClassCastException only when clicked.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import analytics.AnalyticsTracker;
import app.dispatch.ActionRunnable;
import app.ui.listeners.TrialRunnable;

import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.ez.scanner.screens.camera.permission.CameraPermissionActivity;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.paywall_1.Paywall1Activity;

public final /* synthetic */ class ActionClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 3 select their own branch and any other value the default one.
     */
    public final /* synthetic */ int kind;
    /**
     * Held as Object and cast per branch, so it must be the type that kind expects.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ ActionClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SaleDialog saleDialog = (SaleDialog) target;
                Intrinsics.checkNotNullParameter(saleDialog, "this$0");
                saleDialog.dismiss();
                return;
            case 1:
                CameraPermissionActivity cameraPermissionActivity = (CameraPermissionActivity) target;
                int cameraFlag = CameraPermissionActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(cameraPermissionActivity, "this$0");
                cameraPermissionActivity.onBackPressed();
                return;
            case 2:
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) target;
                // Ignores repeated clicks until the delayed reset runs
                if (!inAppPurchaseActivity.isVideoPlaying) {
                    // Set before the purchase starts, so a second tap within the 1000 ms delay
                    // does nothing.
                    inAppPurchaseActivity.isVideoPlaying = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new TrialRunnable(inAppPurchaseActivity, 0), 1000L);
                    String productId = inAppPurchaseActivity.iapModels.get(inAppPurchaseActivity.selectedIndex).getProductId();
                    if (productId != null && !productId.isEmpty()) {
                        AnalyticsTracker analyticsTracker = inAppPurchaseActivity.analytics;
                        String selectedProductId = inAppPurchaseActivity.iapModels.get(inAppPurchaseActivity.selectedIndex).getProductId();
                        analyticsTracker.getClass();
                        // Reached only when the selected plan has a non-empty product id; a null
                        // or empty id skips both the event and the purchase.
                        AnalyticsTracker.logEventWithParam("PaywallSCR_Buy_Clicked", "product_id", selectedProductId);
                        // A lifetime plan is bought as a one-time product with no offer id; any
                        // other plan is a subscription using the offer id at the same index, so
                        // selectedIndex 1 with time monthly gives subs and offerIds[1].
                        if (inAppPurchaseActivity.iapModels.get(inAppPurchaseActivity.selectedIndex).getTime().equals("lifetime")) {
                            inAppPurchaseActivity.billingHelper.launchPurchaseSubFlow(inAppPurchaseActivity, "inapp", productId, null);
                        } else {
                            inAppPurchaseActivity.billingHelper.launchPurchaseSubFlow(inAppPurchaseActivity, "subs", productId, inAppPurchaseActivity.offerIds[inAppPurchaseActivity.selectedIndex]);
                        }
                    }
                }
                return;
            case 3:
                EcoInterstitialAdActivity adActivity = (EcoInterstitialAdActivity) target;
                // Posted rather than run directly, so action 5 runs on a later pass of the main
                // loop after this click returns.
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(5, adActivity));
                return;
            default:
                Paywall1Activity paywall1Activity = (Paywall1Activity) target;
                paywall1Activity.getAnalyticsManager();
                AnalyticsTracker.logEvent("OnboardingPaywall1_Close_Clicked");
                // Leaves through back-press handling rather than finish(), so whatever the
                // activity does on back also runs here.
                paywall1Activity.onBackPressed();
                return;
        }
    }
}
