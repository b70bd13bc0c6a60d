/*
 * Runs one of four deferred actions picked by kind, and each branch casts the stored target and
 * argument to the types that branch needs. Kind 0 passes a capture failure to the request's
 * capture callback on that callback's own executor. Kind 1 paints a dialog title with a color
 * gradient, kind 2 passes the argument to the target's e method, and any other kind reports a
 * camera id as available.
 */
package app.camera;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import androidx.camera.core.ImageCaptureException;

import app.camera.d1_2;
import app.camera.p0_2;
import app.camera.s0_2;
import app.camera.y0_2;
import app.actions.SaleDialog4;
import com.google.android.gms.internal.auth.i2_2;

import r.d2_2;

public final class CallbackTask implements Runnable {

    /**
     * Chooses the branch in run; any value other than 0, 1 and 2 goes to the default branch, so a
     * mismatched kind ends in a ClassCastException rather than being ignored.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                p0_2 request = (p0_2) this.target;
                ImageCaptureException exception = (ImageCaptureException) this.argument;
                s0_2 callback = request.g;
                c0.q_2.a();
                // Once the callback's g flag is set, nothing more is delivered and the failure is
                // dropped.
                if (!callback.g) {
                    i2_2.g(callback.c.m.isDone(), "onImageCaptured() must be called before onFinalResult()");
                    callback.a();
                    c0.q_2.a();
                    d1_2 captureCallback = callback.a;
                    captureCallback.a().execute(new y0_2(0, captureCallback, exception));
                }
                return;
            }
            case 1: {
                SaleDialog4 saleDialog4 = (SaleDialog4) this.target;
                int[] colors = (int[]) this.argument;
                tj.k_2.e(saleDialog4, "this$0");
                tj.k_2.e(colors, "$colors");
                TextView textView = saleDialog4.binding.tvTitle;
                // The gradient runs from the top left corner to the view's width and height as
                // read when run executes; CLAMP repeats the edge colors past that span.
                textView.getPaint()
                        .setShader(new LinearGradient(0.0F, 0.0F, textView.getWidth(), textView.getHeight(), colors, null,
                        Shader.TileMode.CLAMP));
                return;
            }
            case 2:
                ((d2_2) this.target).e((x0.b_2.a_2) this.argument);
                return;
            default: {
                s.v_2.a_2 availabilityCallback = (s.v_2.a_2) this.target;
                String cameraId = (String) this.argument;
                availabilityCallback.b.onCameraAvailable(cameraId);
                return;
            }
        }
    }

}
