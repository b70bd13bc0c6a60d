/*
 * Tracks one capture through two completion futures whose completers are stored into fields by
 * their resolvers, plus released and stopped flags. finishRequest depends on requestCompleter
 * having been set by that resolver.
 */
package app.camera;

import com.google.android.gms.internal.auth.i2_2;

public final class CaptureSession {
    public final CaptureExecutor imagePipeline;
    public e0.b_2 processor;
    public boolean released = false;
    public boolean stopped = false;
    public final x0.b_2.d_2 captureCompleteFuture;
    public x0.b_2.a_2<Void> captureCompleter;
    public final CaptureController controller;
    public final x0.b_2.d_2 requestCompleteFuture;
    public x0.b_2.a_2<Void> requestCompleter;

    public CaptureSession(CaptureExecutor imagePipeline, CaptureController controller) {
        this.imagePipeline = imagePipeline;
        this.controller = controller;
        this.captureCompleteFuture = x0.b_2.a(new TaskDispatcher(0, this));
        // BillingResponder stores the completer into requestCompleter, which finishRequest later
        // calls.
        this.requestCompleteFuture = x0.b_2.a(new BillingResponder(this));
    }

    public final void finishRequest() {
        // Throws with this message if the request future is already done, so a second call fails
        // instead of completing twice.
        i2_2.g(!this.requestCompleteFuture.m.isDone(), "The callback can only complete once.");
        this.requestCompleter.a(null);
    }

    public final void markClosed() {
        c0.q_2.a();
        // Sets stopped only when neither flag is set; a released session is left unchanged and
        // repeat calls do nothing.
        if (!this.released && !this.stopped) {
            this.stopped = true;
        }
    }
}
