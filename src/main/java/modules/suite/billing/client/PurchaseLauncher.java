package modules.suite.billing.client;

import android.app.Activity;

/** Starts Play's purchase flow for one product ("subs" or "inapp") from the old purchase screen. */
public final class PurchaseLauncher {
    public final Activity activity;
    public final BillingManager billingManager;

    public PurchaseLauncher(Activity activity, BillingManager billingManager) {
        this.activity = activity;
        this.billingManager = billingManager;
    }

    public void launch(String productId, String type) {
        billingManager.billingHelper.launchPurchaseSubFlow(activity, type, productId, null);
    }
}
