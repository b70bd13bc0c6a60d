package com.obrinex.ez.scanner.billingclient;

import android.os.Bundle;

import analytics.AnalyticsTracker;

import com.obrinex.ez.scanner.screens.iap.paywall_2.Paywall2Activity;

import r.j0_2;

/**
 * type only affects b: 2 takes the torch branch, and any other value treats target as x.b_2.
 */
public final class PurchaseCallbackRouter implements ri.d_2, rf.a_2, x0.b_2.c_2, BillingPurchaseListener {
    public final int type;
    public final Object target;

    @Override
    public Object b(x0.b_2.a_2 completer) {
        switch (type) {
            case 2:
                ((j0_2.h_2) target).a.j.a(completer, true);
                return "TorchOn";
            default:
                {
                    x.b_2 options = (x.b_2) target;
                    // The work runs on options.d, not the calling thread; the completer goes with
                    // it so the future finishes there.
                    options.d.execute(new j3.g(2, options, completer));
                    return "clearCaptureRequestOptions";
                }
        }
    }

    @Override
    public void c(yi.b_2.a_2 emitter) {
        BillingHelper.queryInAppDetails((BillingHelper) target, emitter);
    }

    @Override
    public void d(Bundle bundle) {
        ((pf.a_2) target).a.d(bundle);
    }

    @Override
    public void onVerifiedProduct() {
        ((Paywall2Activity) target).openNextScreen();
        // The event is logged only after the next screen has been requested.
        AnalyticsTracker.logEvent("OnboardingPaywall2_Subscribed");
    }

    public PurchaseCallbackRouter(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
