/*
 * Click handler for purchase and dismissal buttons across paywalls, sale dialogs, permission and
 * ad screens; kind picks the branch and target is cast to that branch's screen. Purchase branches
 * log an analytics event, then call BillingHelper.launchPurchaseSubFlow with the product details
 * the screen holds. The other branches request a permission, post work to the main thread, or
 * close a sheet.
 */
package app.actions;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads3.AdsInfoBottomSheet;
import app.camera.UiActionRunnable;
import analytics.AnalyticsTracker;
import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.iap.paywall_2.Paywall2Activity;
import com.obrinex.ez.scanner.screens.permission_manager.PermissionManagerActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 buys from the first sale dialog, 2 asks for storage permission, 3 posts a
 * banner action, 4 closes the ads sheet, and any other value buys on the second paywall.
 */
public final class PaywallClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PaywallClickListener(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                SaleOneDialog listener = (SaleOneDialog) this.target; // the sheet knows its paywall
                Intrinsics.checkNotNull(listener);
                Paywall5Activity paywall5Activity = listener.activity;
                // isReady is set before the product is read or the purchase starts.
                paywall5Activity.isReady = true;
                BillingHelper billingHelper = paywall5Activity.getBillingHelper();
                SaleOneDialog saleOneDialog = paywall5Activity.saleDialogOne;
                // The product id is read through the paywall's saleDialogOne field, not the
                // target, and may be null; it is logged and passed to billing as is.
                String subtitle = saleOneDialog != null ? saleOneDialog.subtitle : null;
                paywall5Activity.getAnalyticsManager();
                AnalyticsTracker.logEventWithParam("DialgSale_01_Buy_Clicked", "product_id", subtitle);
                SaleOneDialog saleOneDialog2 = paywall5Activity.saleDialogOne;
                // Example: a recurring sale product starts a "subs" flow, while a one-time product
                // or a missing dialog starts an "inapp" flow.
                if (saleOneDialog2 != null && saleOneDialog2.isRecurring) {
                    billingHelper.launchPurchaseSubFlow(paywall5Activity, "subs", subtitle, null);
                    return;
                } else {
                    billingHelper.launchPurchaseSubFlow(paywall5Activity, "inapp", subtitle, null);
                    return;
                }
            case 2:
                PermissionManagerActivity permissionManagerActivity = (PermissionManagerActivity) this.target;
                int requestCode = PermissionManagerActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(permissionManagerActivity, "this$0");
                // The storage permission is stored in pendingPermission first, and that same value
                // is then requested.
                permissionManagerActivity.requestPermission(permissionManagerActivity.pendingPermission = permissionManagerActivity.storagePermission);
                return;
            case 3:
                EcoBannerAdView bannerAdView = (EcoBannerAdView) this.target;
                int defaultState = EcoBannerAdView.DEFAULT_STATE;
                // The banner action is posted to the main looper, so it runs after this click
                // handler returns rather than inside it.
                new Handler(Looper.getMainLooper()).post(new UiActionRunnable(7, bannerAdView));
                return;
            case 4:
                ((AdsInfoBottomSheet) this.target).dismissWithListener();
                return;
            default:
                Paywall2Activity paywall2Activity = (Paywall2Activity) this.target;
                paywall2Activity.getAnalyticsManager();
                AnalyticsTracker.logEvent("OnboardingPaywall2_Buy_Clicked");
                // Product type, id and offer id come from fields the paywall already holds, and
                // the event is logged before billing starts.
                paywall2Activity.getBillingHelper().launchPurchaseSubFlow(paywall2Activity, paywall2Activity.productType, paywall2Activity.productId, paywall2Activity.offerId);
                return;
        }
    }
}
