/*
 * Implements several callback interfaces over one stored target, with rule choosing the branch
 * when it acts as a future resolver. Rule 0 stores a CaptureSession's capture completer, and rule
 * 4 hooks the completer to a source future. Any other rule, including the 5 set by the second
 * constructor, submits a still capture with the completer. The remaining callbacks cast the target
 * for a lifecycle transform, a subscription query or an analytics event.
 */
package app.camera;

import com.obrinex.ez.scanner.billingclient.BillingPurchaseListener;
import com.obrinex.ez.scanner.billingclient.OldVersionBilling;
import com.obrinex.ez.scanner.screens.iap.paywall_new_year.PaywallNewYearActivity;

import analytics.AnalyticsTracker;

public final class TaskDispatcher implements x0.b_2.c_2, m.a_2, BillingPurchaseListener, ri.d_2 {
    public final int rule;

    public final Object target;

    public TaskDispatcher(int i, Object obj) {
        this.rule = i;
        this.target = obj;
    }

    @Override // x0.b_2.c_2
    public Object b(x0.b_2.a_2 completer) {
        switch (rule) {
            case 0:
                ((CaptureSession) target).captureCompleter = completer;
                return "CaptureCompleteFuture";

            case 4:
                df.b_2 future = (df.b_2) target;
                // Adds SwitchRunnable case 6, wrapping the completer, as a listener on the source
                // future, run on the executor from f().
                future.addListener(new SwitchRunnable(6, completer), ad.j_2.f());
                // The label embeds the source future's toString and only describes it.
                return "transformVoidFuture [" + future + "]";

            default:
                ((androidx.camera.core.impl.i_2.a_2) target).b(new r.m0_2(completer));
                return "submitStillCapture";
        }
    }

    @Override // m.a_2
    public Object apply(Object obj) {
        return ((androidx.camera.lifecycle.c_2) target).h(obj);
    }

    @Override // ri.d_2
    public void c(yi.b_2.a_2 emitter) {
        OldVersionBilling.runSubsQuery((OldVersionBilling) target, emitter);
    }

    @Override // BillingPurchaseListener
    public void onVerifiedProduct() {
        ((PaywallNewYearActivity) target).analytics.getClass();
        // Logs a fixed event name; getClass() above only null-checks the analytics field.
        AnalyticsTracker.logEvent("NYPaywall_Subscribed");
    }

    /**
     * Rule 5 has no case of its own, so b takes the default branch and submits a still capture
     * through the stored callback.
     */
    public TaskDispatcher(r.j0_2.d_2 owner, androidx.camera.core.impl.i_2.a_2 callback) {
        this.rule = 5;
        this.target = callback;
    }
}
