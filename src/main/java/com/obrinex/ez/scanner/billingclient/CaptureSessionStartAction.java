/*
 * Wraps one untyped target whose type depends on which interface method is called. a registers a
 * handler with a pf.a_2 while holding its lock. apply advances an i2_2 session once its capture
 * session has started. b hands each image to FrameAnalyzer, and c starts a BillingHelper
 * subscription purchase query on the emitter. Calling a method for a role the target does not fill
 * throws ClassCastException.
 */
package com.obrinex.ez.scanner.billingclient;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.w_2;

import b0.n1_2;

import java.util.ArrayList;
import java.util.List;

import r.i2_2;
import r.j1_2;
import r.u0_2;

import scan.FrameAnalyzer;

import y.a1_2;
import y.c0_2;
import y.r0_2;

public final class CaptureSessionStartAction implements ri.d_2, sf.b_2, m.a_2, c0_2.a_2 {
    public final Object target;

    @Override
    public void a(sf.a_2 handler) {
        pf.a_2 proxy = (pf.a_2) target;
        synchronized (proxy) {
            // The handler is also kept in c only while proxy.b is an sf.c_2. In every case it is
            // passed on to proxy.b.
            if (proxy.b instanceof sf.c_2) {
                proxy.c.add(handler);
            }
            proxy.b.a(handler);
        }
    }

    @Override
    public Object apply(Object input) {
        i2_2 session = (i2_2) target;
        j1_2 captureSession = session.d;
        // Only a session in SESSION_INITIALIZED moves forward. In any other state apply changes
        // nothing and returns null.
        if (session.i == i2_2.a_2.SESSION_INITIALIZED) {
            List<DeferrableSurface> surfaces = session.h.b();
            ArrayList processorSurfaces = new ArrayList<>();
            for (DeferrableSurface surface : surfaces) {
                com.google.android.gms.internal.auth.i2_2.a("Surface must be SessionProcessorSurface",
                        surface instanceof n1_2);
                processorSurfaces.add((n1_2) surface);
            }
            session.g = new u0_2(captureSession, processorSurfaces);
            r0_2.a("ProcessingCaptureSession", "== onCaptureSessinStarted (id = " + session.m + ")");
            session.a.j();
            session.i = i2_2.a_2.ON_CAPTURE_SESSION_STARTED;
            w_2 sessionConfig = session.f;
            if (sessionConfig != null) {
                session.g(sessionConfig);
            }
            // Apply the request that was queued before the session started.
            if (session.j != null) {
                session.e(session.j);
                // j is cleared after it is passed to e, so the queued request is applied only
                // once.
                session.j = null;
            }
        }
        return null;
    }

    @Override
    public void b(a1_2 image) {
        ((FrameAnalyzer) target).analyze(image);
    }

    @Override
    public void c(yi.b_2.a_2 emitter) {
        BillingHelper.queryPurchaseSubs((BillingHelper) target, emitter);
    }

    public CaptureSessionStartAction(Object target) {
        this.target = target;
    }
}
