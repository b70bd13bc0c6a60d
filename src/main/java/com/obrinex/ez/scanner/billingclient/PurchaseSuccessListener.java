package com.obrinex.ez.scanner.billingclient;

import android.app.Activity;

import app.base2.BaseBillingActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import scan.ActionRunnable;

/**
 * Each method casts target to a different type; call only the one matching the constructor
 * argument.
 */
public final class PurchaseSuccessListener implements ri.d_2, BillingPurchaseListener, OnSuccessListener {
    public final Object target;

    @Override
    public void c(yi.b_2.a_2 emitter) {
        BillingHelper.queryPurchaseInApp((BillingHelper) target, emitter);
    }

    @Override
    public void onSuccess(Object result) {
        ((q9.a_2) target).h(result);
    }

    @Override
    public void onVerifiedProduct() {
        Activity activity = (BaseBillingActivity) target;
        // runOnUiThread runs the action at once on the UI thread, and otherwise posts it there.
        activity.runOnUiThread(new ActionRunnable(3, activity));
    }

    public PurchaseSuccessListener(Object target) {
        this.target = target;
    }
}
