package com.obrinex.ez.scanner.billingclient;

import b0.q0_2;

/**
 * The method called must match target's runtime type, because each one casts it differently.
 */
public final class RequestTimeoutConfigurer implements ui.b_2, qe.q_2, q0_2.a_2 {
    public final Object target;

    @Override
    public void c(com.google.api.client.http.a_2 request) {
        ((ne.a_2) target).c(request);
        // Raise both request timeouts to three minutes.
        request.l = 180000;
        request.m = 180000;
    }

    @Override
    public void a(q0_2 image) {
        androidx.camera.core.e_2 analysis = (androidx.camera.core.e_2) target;
        synchronized (analysis.a) {
            // The counter is raised under analysis.a's lock before the image is passed to j.
            analysis.c++;
        }
        analysis.j(image);
    }

    @Override
    public void accept(Object error) {
        BillingHelper.onQueryBillingError((BillingHelper) target, (Throwable) error);
    }

    public RequestTimeoutConfigurer(Object target) {
        this.target = target;
    }
}
