/*
 * Passes each capture request to the controller's c method, then records that same request as the
 * pending one in f, after a check that f held none.
 */
package app.camera;

import app.camera.e0_2;
import app.camera.p0_2;
import app.camera.u_2;
import com.google.android.gms.internal.auth.i2_2;

public final class PendingRequestConsumer implements u1.a_2 {

    public final u_2 controller;

    public PendingRequestConsumer(u_2 controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object object) {
        p0_2 captureRequest = (p0_2) object;
        u_2 controller = this.controller;
        // c runs first, so the request reaches c before it is stored as pending.
        controller.c(captureRequest);
        e0_2 pending = controller.f;
        i2_2.g(pending.b == null, "Pending request should be null");
        pending.b = captureRequest;
    }

}
