/*
 * Click handler that starts a purchase either from paywall 5's second sale dialog or from paywall
 * 6, logging an analytics event before calling BillingHelper.launchPurchaseSubFlow.
 */
package app.actions;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import analytics.AnalyticsTracker;
import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.model.ProductSale;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 buys from the second sale dialog, and any other value buys
 * on paywall 6.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PurchaseClickListener(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View v2) {
        switch (this.kind) {
            case 0:
                SaleTwoDialog dialog = (SaleTwoDialog) this.target; // the sheet knows its paywall
                Intrinsics.checkNotNull(dialog);
                Paywall5Activity paywall5Activity = dialog.activity;
                // isReady is set before any product check, so it stays true even when the early
                // return below is taken.
                paywall5Activity.isReady = true;
                BillingHelper billingHelper = paywall5Activity.getBillingHelper();
                SaleTwoDialog saleTwoDialog = paywall5Activity.saleDialogTwo;
                // The product id is looked up in order: first the paywall's saleDialogTwo
                // subtitle, then saleProduct2's product id. Example: with no dialog and no
                // saleProduct2 the method returns, and nothing is logged or bought.
                String subtitle = saleTwoDialog != null ? saleTwoDialog.subtitle : null;
                if (subtitle == null) {
                    ProductSale productSale = paywall5Activity.saleProduct2;
                    if (productSale == null) {
                        return;
                    }
                    subtitle = productSale.getProductId();
                }
                paywall5Activity.getAnalyticsManager();
                AnalyticsTracker.logEventWithParam("DialgSale_02_Buy_Clicked", "product_id", subtitle);
                SaleTwoDialog saleTwoDialog2 = paywall5Activity.saleDialogTwo;
                // The purchase type is "subs" only when saleDialogTwo exists and is recurring;
                // otherwise it is "inapp", even when the id came from saleProduct2.
                if (saleTwoDialog2 != null && saleTwoDialog2.isRecurring) {
                    billingHelper.launchPurchaseSubFlow(paywall5Activity, "subs", subtitle, null);
                    return;
                } else {
                    billingHelper.launchPurchaseSubFlow(paywall5Activity, "inapp", subtitle, null);
                    return;
                }
            default:
                Paywall6Activity paywall6Activity = (Paywall6Activity) this.target;
                paywall6Activity.getAnalyticsManager();
                AnalyticsTracker.logEvent("OnboardingPaywall6_Buy_Clicked");
                // The paywall's subtitleText, titleText and lastSource are read at click time, and
                // the event is logged before billing starts.
                paywall6Activity.getBillingHelper().launchPurchaseSubFlow(paywall6Activity, paywall6Activity.subtitleText, paywall6Activity.titleText, paywall6Activity.lastSource);
                return;
        }
    }
}
