/*
 * Serves three callback roles from one owner object. When an image reader has a postview frame, it
 * pairs the frame with the current capture request, or closes the frame if no request is active.
 * As an async function it registers a capture callback, schedules removeTask for when that
 * callback's future finishes, and returns a future built from that future, the scheduled executor
 * and a millisecond timeout. As a component factory it returns the owner unchanged.
 */
package app.camera;

import j$.util.Objects;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PostviewCapture implements b0.q0_2.a_2, nf.e_2, e0.a_2 {

    public final Object owner;

    public PostviewCapture(Object obj) {
        this.owner = obj;
    }

    @Override // b0.q0_2.a_2
    public void a(b0.q0_2 imageReader) {
        try {
            CropPageChangeListener listener = (CropPageChangeListener) this.owner;
            try {
                androidx.camera.core.d_2 image = imageReader.a();
                if (image != null) {
                    CaptureRequest request = listener.currentRequest;
                    // With no current request the image is closed here, because it is not passed
                    // on to anything else.
                    if (request == null) {
                        y.r0_2.g("CaptureNode", "Postview image is closed due to request completed or aborted");
                        image.close();
                    } else {
                        CaptureOutput consumer = listener.output;
                        // Throws NullPointerException if a request is active but no output is set.
                        Objects.requireNonNull(consumer);
                        consumer.postviewEdge.accept(new PostviewPacket(request, image));
                    }
                }
            } catch (IllegalStateException e) {
                // A failure to acquire the image is logged and swallowed, so the reader callback
                // returns normally.
                y.r0_2.c("CaptureNode", "Failed to acquire latest image of postview", e);
            }
        } catch (Throwable th) {
            // Rethrows any other throwable unchanged, including checked ones, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    @Override // e0.a_2
    public df.b_2 apply(Object obj) {
        r.j0_2.h_2 pipeline = (r.j0_2.h_2) this.owner;
        Void ignored = (Void) obj;
        long timeoutNanos = r.j0_2.h_2.g;
        ScheduledExecutorService scheduledExecutorService = pipeline.e;
        r.q_2 control = pipeline.a;
        com.google.android.gms.ads.internal.client.p_2 callback = new com.google.android.gms.ads.internal.client.p_2();
        // Converts the nanosecond constant to milliseconds; for example, 1,000,000,000 ns becomes
        // 1000 ms.
        long toMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
        r.j0_2.f_2 captureCallback = new r.j0_2.f_2(callback);
        control.m(captureCallback);
        k0.g removeTask = new k0.g(5, control, captureCallback);
        d0.f_2 executor = control.c;
        x0.b_2.d_2 future = captureCallback.b;
        // Runs removeTask on the control's executor once the capture callback's future completes.
        future.m.addListener(removeTask, executor);
        return x0.b_2.a(new e0.g(future, scheduledExecutorService, toMillis));
    }

    @Override // nf.e_2
    public Object c(nf.s_2 componentContainer) {
        return this.owner;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
