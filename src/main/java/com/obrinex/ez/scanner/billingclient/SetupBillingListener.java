package com.obrinex.ez.scanner.billingclient;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import app.base2.BaseBillingActivity;
import app.base2.InsetsListener;

import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;
import com.google.android.gms.tasks.OnFailureListener;

import documentlist.BillingSetupAction;
import app.documentlist.MainFragment;

import app.extension.FragmentExKt;

import r.j1_2;

import v1.d1_2;

/**
 * target's runtime type decides which method may be called; each one casts it differently.
 */
public final class SetupBillingListener implements InAppMessageResponseListener, BillingPurchaseListener, v1.r_2, OnFailureListener {
    public final Object target;

    public void flushPendingIfOpened() {
        j1_2 session = (j1_2) target;
        // The state check and the call share session.a's lock, so the state cannot change between
        // them.
        synchronized (session.a) {
            if (session.i == j1_2.a_2.OPENED) {
                session.p(session.f);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        q9.h_2 continuation = (q9.h_2) target;
        Log.d("AppLog", "uploadOrUpdateFiles: Upload failed: " + e.getMessage(), e);
        fj.h_2.a_2 failure = fj.i_2.a(e);
        // The failure is wrapped and handed to continuation.h instead of being thrown.
        continuation.h(new fj.h_2<>(failure));
    }

    @Override
    public d1_2 onApplyWindowInsets(View view, d1_2 insets) {
        InsetsListener listener = (InsetsListener) target;
        d1_2.k_2 impl = insets.a;
        // Top comes from inset type 1 and bottom from type 2, with no API-level branch.
        int top = impl.f(1).b;
        int bottom = impl.f(2).d;
        listener.applyInsets(top, bottom);
        return d1_2.b;
    }

    @Override
    public void onInAppMessageResponse(InAppMessageResult result) {
        BillingHelper.onInAppMessageResult((BillingHelper) target, result);
    }

    @Override
    public void onVerifiedProduct() {
        MainFragment fragment = (MainFragment) target;
        Log.d("AppLog", "setupBilling:setPurchaseListener ");
        Dialog saleDialog = fragment.firstSaleDialog;
        // The first dialog is checked first, so if both are showing only DialgSale_04_Subscribed
        // is logged.
        if (saleDialog != null && saleDialog.isShowing()) {
            fragment.getAnalytics().logEvent("DialgSale_04_Subscribed");
        } else {
            Dialog otherSaleDialog = fragment.secondSaleDialog;
            if (otherSaleDialog != null && otherSaleDialog.isShowing()) {
                fragment.getAnalytics().logEvent("DialgSale_05_Subscribed");
            }
        }
        // Launched whether or not either sale dialog was showing.
        FragmentExKt.launch(fragment, new BillingSetupAction(fragment, null));
    }

    public SetupBillingListener(Object target) {
        this.target = target;
    }

    public SetupBillingListener(BaseBillingActivity activity, InsetsListener listener) {
        this.target = listener;
    }
}
