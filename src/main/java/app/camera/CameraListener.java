/*
 * One object fills several callback roles for whatever owner it was built with, and each method
 * casts that owner to the type its role needs. Only the method matching the owner's real type can
 * run without a ClassCastException. The roles take a new image from a reader, chain a follow-up
 * future, connect an analytics connector to a crash-log proxy, forward purchase updates to the
 * billing helper, and release a latch once a task completes.
 */
package app.camera;

import android.util.Log;

import androidx.camera.core.ImageCaptureException;

import app.camera.g;
import app.camera.p0_2;
import app.camera.u_2;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.billingclient.CompleterResolver;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import r.d2_2;

public final class CameraListener implements b0.q0_2.a_2, PurchasesUpdatedListener, NavigationBarView.c_2, mg.a_2.a_3, e0.a_2,
        Continuation {

    /**
     * Shared by every role; its real type is fixed only by which method gets called.
     */
    public final Object owner;

    public CameraListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void a(b0.q0_2 imageReader) {
        u_2 controller = (u_2) this.owner;
        try {
            androidx.camera.core.d_2 image = imageReader.a();
            // A null image means none could be acquired, so it is reported as a failure of the
            // current request, tagged with that request's id; with no current request, nothing is
            // reported.
            if (image != null) {
                controller.b(image);
                return;
            }
            p0_2 request = controller.a;
            if (request != null) {
                int requestId = request.a;
                ImageCaptureException exception = new ImageCaptureException("Failed to acquire latest image", null);
                controller.d(new g(requestId, exception));
                return;
            }
        } catch (IllegalStateException e) {
            // Same report as the null case, but with the thrown exception kept as the cause.
            p0_2 request = controller.a;
            if (request != null) {
                int requestId = request.a;
                ImageCaptureException exception = new ImageCaptureException("Failed to acquire latest image", e);
                controller.d(new g(requestId, exception));
            }
        }
    }

    @Override
    public df.b_2 apply(Object object) {
        r.j0_2.h_2 pipeline = (r.j0_2.h_2) this.owner;
        Void unused = (Void) object;
        // With flag f set, the result is a future built from a CompleterResolver over the
        // pipeline's control; otherwise the fixed value e0.k_2.c_2.m is returned at once.
        if (pipeline.f) {
            d2_2 control = pipeline.a.h;
            control.getClass();
            return x0.b_2.a(new CompleterResolver(control));
        }
        return e0.k_2.c_2.m;
    }

    @Override
    public void c(mg.b_2 provider) {
        pf.a_2 proxy = (pf.a_2) this.owner;
        qf.f_2 logger = qf.f_2.a;
        logger.b("AnalyticsConnector now available.");
        kf.a_2 analyticsConnector = (kf.a_2) provider.get();
        bg.a_2 eventLogger = new bg.a_2(analyticsConnector);
        bk.i_2 connectorListener = new bk.i_2();
        // Registration is tried first under the "clx" origin; a null handle means it did not take,
        // and the "crash" origin is tried next, with a warning logged if only that one works.
        com.bumptech.glide.manager.e_2 handle = analyticsConnector.f("clx", connectorListener);
        if (handle == null) {
            // Level 3 is Log.DEBUG, so this line is written only when debug logging is on for the
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handle = analyticsConnector.f("crash", connectorListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.b("Registered Firebase Analytics listener.");
            rf.d_2 breadcrumbReceiver = new rf.d_2();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            rf.c_2 blockingLogger = new rf.c_2(eventLogger);
            // Handlers already held in the proxy's list are copied into the new receiver, then the
            // receiver and logger are set on both the listener and the proxy; doing this under the
            // proxy's lock makes the copy and the swap one step for any code that also locks the
            // proxy.
            synchronized (proxy) {
                // hand the handlers registered so far over to the new receiver
                for (sf.a_2 handler : (ArrayList<sf.a_2>) proxy.c) {
                    breadcrumbReceiver.a(handler);
                }
                connectorListener.m = breadcrumbReceiver;
                connectorListener.l = blockingLogger;
                proxy.b = breadcrumbReceiver;
                proxy.a = blockingLogger;
            }
            return;
        }
        // Reached only when both origins returned a null handle.
        logger.d("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingHelper.onInitPurchasesResponse((BillingHelper) this.owner, billingResult, list);
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.owner).countDown();
        return null;
    }

}
