/*
 * Runs deferred work for sale dialogs, the main document list, the sixth paywall and interstitial
 * ads. It scrolls a sale dialog to the top, shows the main sale dialog when its conditions hold,
 * refreshes the paywall and closes its network dialog, or shows whichever interstitial is loaded.
 * Each branch only reads state already on its target, so that state must be set before the
 * runnable is posted.
 */
package app.actions;

import android.app.Activity;
import android.app.Dialog;

import app.ads5.InterstitialAdManager;
import app.documentlist.MainFragment;
import app.ecoads.EcoInterstitialAd;

import com.android.billingclient.api.ProductDetails;
import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable for several unrelated tasks: kind picks the branch, and target must be the type
 * that branch casts to, or run() throws ClassCastException. Any kind other than 0, 1 or 3 takes the
 * default branch.
 */
public final /* synthetic */ class TaskRunner implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SaleDialog4 saleDialog4 = (SaleDialog4) target;
                Intrinsics.checkNotNullParameter(saleDialog4, "this$0");
                saleDialog4.binding.scrollView.scrollTo(0, 0);
                return;
            case 1:
                MainFragment mainFragment = (MainFragment) target;
                // The flag ShowDialogSale (true when never stored), an open count of exactly 2 and
                // a non-premium user must all hold, plus loaded product details below; on the
                // third open the count is 3 and nothing is shown.
                if (Hawk.get("ShowDialogSale", Boolean.TRUE).booleanValue() && HawkHelper.getCountOpenApp() == 2 && !mainFragment.isPremium()) {
                    BillingHelper billingHelper = (BillingHelper) mainFragment.billingHelper.getValue();
                    List<ProductDetails> productDetails = billingHelper != null ? billingHelper.getProductDetails() : null;
                    // A missing billing helper and an empty product list are treated alike, so the
                    // dialog waits until product details have loaded.
                    if (!(productDetails == null || productDetails.isEmpty())) {
                        SaleDialog saleDialog = mainFragment.saleDialog;
                        if (saleDialog != null) {
                            saleDialog.show();
                        }
                        // The dismiss listener (MainDismissListener) is not attached: the step it posts
                        // is a class that no file holds, so it stays out of the build.
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Paywall6Activity paywall6Activity = (Paywall6Activity) target;
                int flag = Paywall6Activity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(paywall6Activity, "this$0");
                paywall6Activity.refreshViews();
                // Views are refreshed even while finishing; only the dismissal is skipped then,
                // and the dialog is closed only when it is showing.
                if (!paywall6Activity.isFinishing()) {
                    Dialog dialog2 = paywall6Activity.networkDialog;
                    if (dialog2 == null || !dialog2.isShowing()) {
                        return;
                    }
                    Dialog dialog3 = paywall6Activity.networkDialog;
                    Intrinsics.checkNotNull(dialog3);
                    dialog3.dismiss();
                    return;
                }
                return;
            default:
                InterstitialAdManager adManager = (InterstitialAdManager) target;
                Activity activity = adManager.activity;
                InterstitialAd interstitialAd = adManager.interstitialAd;
                // The Google interstitial wins when it exists and is flagged loaded; otherwise the
                // eco interstitial is shown if loaded, and with neither ready nothing is shown.
                if (interstitialAd == null || !adManager.adLoaded) {
                    EcoInterstitialAd ecoAd = adManager.ecoLoader;
                    if (ecoAd != null && adManager.ecoLoaded) {
                        ecoAd.show(activity);
                        return;
                    }
                    return;
                }
                interstitialAd.show(activity);
                return;
        }
    }
}
