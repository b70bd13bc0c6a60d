/*
 * Adapter over one untyped target, which is cast by role. b passes an n0_2 task holding the d2_2
 * and the completer to control.b.execute. run disposes the BillingHelper query.
 */
package com.obrinex.ez.scanner.billingclient;

import app.camera.n0_2;

import r.d2_2;

public final class AePrecaptureTrigger implements ui.a_2, x0.b_2.c_2 {
    public final Object target;

    @Override
    public Object b(x0.b_2.a_2 completer) {
        d2_2 control = (d2_2) target;
        control.b.execute(new n0_2(2, control, completer));
        return "triggerAePrecapture";
    }

    @Override
    public void run() {
        BillingHelper.disposeQueryBilling((BillingHelper) target);
    }

    public AePrecaptureTrigger(Object target) {
        this.target = target;
    }
}
