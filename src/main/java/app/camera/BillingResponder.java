/*
 * Adapts one owner object to four unrelated callback interfaces. Each callback casts the owner to
 * the type it expects, so an instance only works for the callbacks that match what it was built
 * with. As a future resolver it stores the completer on a CaptureSession. The other callbacks
 * forward to Firebase messaging registration, to the legacy subscription-details handler, or to a
 * UI-thread task on the new-year paywall.
 */
package app.camera;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.obrinex.ez.scanner.billingclient.BillingPurchaseListener;
import com.obrinex.ez.scanner.billingclient.OldVersionBilling;
import com.obrinex.ez.scanner.screens.iap.paywall_new_year.PaywallNewYearActivity;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.List;

public final class BillingResponder implements x0.b_2.c_2, BillingPurchaseListener, SkuDetailsResponseListener, nf.e_2 {

    /**
     * Each callback casts this to a different type, and an owner of the wrong type fails with
     * ClassCastException only when that callback is invoked.
     */
    public final Object owner;

    public BillingResponder(Object obj) {
        this.owner = obj;
    }

    @Override // x0.b_2.c_2
    public Object b(x0.b_2.a_2 completer) {
        ((CaptureSession) this.owner).requestCompleter = completer;
        // The returned string only labels the future; CaptureSession.finishRequest completes it
        // later through the stored completer.
        return "RequestCompleteFuture";
    }

    @Override // nf.e_2
    public Object c(nf.s_2 componentContainer) {
        return FirebaseMessagingRegistrar.a((nf.r_2) this.owner, componentContainer);
    }

    @Override // com.android.billingclient.api.SkuDetailsResponseListener
    public void onSkuDetailsResponse(BillingResult billingResult, List list) {
        OldVersionBilling.onSubsResponse((ri.c_2) this.owner, billingResult, list);
    }

    @Override // BillingPurchaseListener
    public void onVerifiedProduct() {
        Activity activity = (PaywallNewYearActivity) this.owner;
        // Posts SwitchRunnable case 3 with the activity, so the work runs on the UI thread rather
        // than on the thread that delivered verification.
        activity.runOnUiThread(new SwitchRunnable(3, activity));
    }
}
