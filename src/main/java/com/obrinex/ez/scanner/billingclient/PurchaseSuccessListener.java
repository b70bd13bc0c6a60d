/*
 * Adapter whose target's type follows the callback that is used. onSuccess forwards the task
 * result unchanged to a Function1 target. onVerifiedProduct posts an ActionRunner2, built from the
 * BaseBillingActivity target, to that activity's UI thread.
 */
package com.obrinex.ez.scanner.billingclient;

import android.app.Activity;

import app.base2.BaseBillingActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import app.callback.ActionRunner2;

import kotlin.jvm.functions.Function1;

public final class PurchaseSuccessListener implements BillingPurchaseListener, OnSuccessListener {
    public final Object target;

    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }

    @Override
    public void onVerifiedProduct() {
        Activity activity = (BaseBillingActivity) target;
        activity.runOnUiThread(new ActionRunner2(3, activity));
    }

    public PurchaseSuccessListener(Object target) {
        this.target = target;
    }
}
