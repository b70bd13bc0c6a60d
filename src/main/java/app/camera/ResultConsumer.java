/*
 * Passes each capture request to the controller's c method, without storing it as pending.
 */
package app.camera;

import app.camera.p0_2;
import app.camera.u_2;

public final class ResultConsumer implements u1.a_2 {

    public final u_2 controller;

    public ResultConsumer(u_2 controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object object) {
        this.controller.c((p0_2) object);
    }

}
