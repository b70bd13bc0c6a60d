/*
 * Wraps one untyped target, cast per role. accept reports a purchase-query error to BillingHelper.
 * b queues a q8.j_2 task for an x.b_2 and returns a debug tag. apply registers a result listener
 * on the camera control and returns a future built from that listener's future, the scheduler and
 * a timeout.
 */
package com.obrinex.ez.scanner.billingclient;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import r.j0_2;

public final class CaptureTimeoutAdapter implements ui.b_2, e0.a_2, x0.b_2.c_2 {
    public final Object target;

    @Override
    public void accept(Object error) {
        BillingHelper.onQueryPurchaseError((BillingHelper) target, (Throwable) error);
    }

    @Override
    public df.b_2 apply(Object input) {
        j0_2.g pipeline = (j0_2.g) target;
        long timeoutNanos = pipeline.f;
        ScheduledExecutorService scheduler = pipeline.c;
        r.q_2 cameraControl = pipeline.a;
        androidx.datastore.preferences.protobuf.j_2 resultChecker = new androidx.datastore.preferences.protobuf.j_2();
        // The timeout is stored in nanoseconds but passed on in milliseconds, truncated. For
        // example, 1500000 ns becomes 1 ms.
        long timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
        j0_2.f_2 resultListener = new j0_2.f_2(resultChecker);
        cameraControl.m(resultListener);
        k0.g removeListener = new k0.g(5, cameraControl, resultListener);
        d0.f_2 executor = cameraControl.c;
        x0.b_2.d_2 resultFuture = resultListener.b;
        // k0.g is attached to resultFuture, so it runs on cameraControl.c when that future
        // completes.
        resultFuture.m.addListener(removeListener, executor);
        return x0.b_2.a(new e0.g(resultFuture, scheduler, timeoutMillis));
    }

    @Override
    public Object b(x0.b_2.a_2 completer) {
        x.b_2 options = (x.b_2) target;
        options.d.execute(new q8.j_2(1, options, completer));
        return "addCaptureRequestOptions";
    }

    public CaptureTimeoutAdapter(Object target) {
        this.target = target;
    }
}
