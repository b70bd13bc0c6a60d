/*
 * Serves two unrelated callbacks over one activity reference, so each method's cast must match the
 * activity the listener was built with. onFailure treats it as a SyncActivity and
 * onVerifiedProduct as a Paywall1Activity. A failed task is reported to Crashlytics and closes the
 * sync screen, while a verified purchase logs a subscription event.
 */
package app.result;

import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsTracker;

import com.obrinex.ez.scanner.billingclient.BillingPurchaseListener;
import com.obrinex.ez.scanner.screens.iap.paywall_1.Paywall1Activity;
import com.obrinex.ez.scanner.screens.sync.SyncActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseVerificationListener implements OnFailureListener, BillingPurchaseListener {
    public final AppCompatActivity activity;

    public PurchaseVerificationListener(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final void onFailure(Exception e) {
        // If the listener was built over any other activity, this cast throws ClassCastException
        // when a failure arrives.
        SyncActivity this_run = (SyncActivity) this.activity;
        Intrinsics.checkNotNullParameter(this_run, "$this_registerLaunchers");
        Intrinsics.checkNotNullParameter(e, "exception");
        FirebaseCrashlytics.getInstance().recordException(e);
        // The exception is recorded before the screen is finished, so it is reported even though
        // the screen closes.
        this_run.finish();
    }

    @Override
    public final void onVerifiedProduct() {
        ((Paywall1Activity) activity).getAnalyticsManager();
        AnalyticsTracker.logEvent("OnboardingPaywall1_Subscribed");
    }
}
