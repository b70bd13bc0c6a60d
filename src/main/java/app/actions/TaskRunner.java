package app.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import app.ads5.InterstitialAdManager;
import app.documentlist.MainDismissListener;
import app.documentlist.MainFragment;
import app.ecoads.InterstitialAd2;

import com.android.billingclient.api.ProductDetails;
import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.firebase.messaging.FirebaseMessaging;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import r.a2_2;

import y.v0_2;

/**
 * One Runnable for several unrelated tasks: kind picks the branch, and target must be the type
 * that branch casts to, or run() throws ClassCastException. Any kind other than 0 to 4 takes the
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
                tj.k_2.e(saleDialog4, "this$0");
                // Resets the sale dialog's scroll position to the top.
                saleDialog4.binding.scrollView.scrollTo(0, 0);
                return;
            case 1:
                MainFragment mainFragment = (MainFragment) target;
                // The sale dialog appears only when ShowDialogSale is true (true when never
                // stored), the open count is exactly 2, the user is not premium, and product
                // details have loaded.
                if (Hawk.get("ShowDialogSale", Boolean.TRUE).booleanValue() && HawkHelper.getCountOpenApp() == 2 && !mainFragment.isPremium()) {
                    BillingHelper billingHelper = (BillingHelper) mainFragment.billingHelper.getValue();
                    List<ProductDetails> productDetails = billingHelper != null ? billingHelper.getProductDetails() : null;
                    if (!(productDetails == null || productDetails.isEmpty())) {
                        SaleDialog saleDialog = mainFragment.shareHelper;
                        if (saleDialog != null) {
                            saleDialog.show();
                        }
                        // shareHelper is read again here, so it gets its own null check before the
                        // dismiss listener is attached after show().
                        Dialog dialog = mainFragment.shareHelper;
                        if (dialog != null) {
                            dialog.setOnDismissListener(new MainDismissListener(mainFragment));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                Context context = firebaseMessaging.c;
                tg.x_2.a(context);
                tg.r_2 rpcClient = firebaseMessaging.d;
                boolean f = firebaseMessaging.f();
                // The retention call is made only on Android Q and newer.
                if (PlatformVersion.isAtLeastQ()) {
                    SharedPreferences preferences = tg.y_2.a(context);
                    // Only push the retention setting when it was never stored or has changed
                    if (!preferences.contains("proxy_retention")
                            || preferences.getBoolean("proxy_retention", false) != f) {
                        rpcClient.c.setRetainProxiedNotifications(f).addOnSuccessListener(new p3.g(), new a2_2(context, f));
                    }
                }
                // f() is called again here rather than reusing the value read above.
                if (firebaseMessaging.f()) {
                    rpcClient.c.getProxiedNotificationData().addOnSuccessListener(firebaseMessaging.g, new ab.g(3, firebaseMessaging));
                    return;
                }
                return;
            case 3:
                Paywall6Activity paywall6Activity = (Paywall6Activity) target;
                int flag = Paywall6Activity.DEFAULT_FLAG;
                tj.k_2.e(paywall6Activity, "this$0");
                paywall6Activity.refreshViews();
                // Views are refreshed first; the network dialog is dismissed only while the
                // activity is not finishing and the dialog is showing.
                if (!paywall6Activity.isFinishing()) {
                    Dialog dialog2 = paywall6Activity.networkDialog;
                    if (dialog2 == null || !dialog2.isShowing()) {
                        return;
                    }
                    Dialog dialog3 = paywall6Activity.networkDialog;
                    tj.k_2.b(dialog3);
                    dialog3.dismiss();
                    return;
                }
                return;
            case 4:
                ((v0_2) target).p();
                return;
            default:
                InterstitialAdManager adManager = (InterstitialAdManager) target;
                Activity activity = adManager.activity;
                InterstitialAd interstitialAd = adManager.interstitialAd;
                // The first interstitial is preferred when it exists and has loaded; otherwise the
                // eco ad is shown if loaded. If neither is ready, nothing is shown.
                if (interstitialAd == null || !adManager.adLoaded) {
                    InterstitialAd2 interstitialAd2 = adManager.ecoLoader;
                    if (interstitialAd2 != null && adManager.ecoLoaded) {
                        interstitialAd2.show(activity);
                        return;
                    }
                    return;
                }
                interstitialAd.show(activity);
                return;
        }
    }
}
