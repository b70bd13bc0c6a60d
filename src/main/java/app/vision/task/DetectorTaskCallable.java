/*
 * Runs one detection on a stored input inside a named trace and returns the detector's result as
 * the Callable's value. The trace starts before the run and is closed on both the normal and the
 * failing path. On failure, the original throwable is rethrown.
 */
package app.vision.task;

import com.google.android.gms.internal.mlkit_vision_common.zzlx;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.internal.zzn;

import java.util.concurrent.Callable;

public final class DetectorTaskCallable implements Callable {

    public final lh.a_2 input;

    public final zzn detector;

    public DetectorTaskCallable(zzn detector, lh.a_2 input) {
        this.detector = detector;
        this.input = input;
    }

    @Override
    public final Object call() throws MlKitException {
        // The stored zzn must also be a MobileVisionBase, or this cast throws ClassCastException
        // before the trace opens.
        MobileVisionBase detector = (MobileVisionBase) this.detector;
        lh.a_2 input = this.input;
        zzlx trace = zzlx.zze("detectorTaskWithResource#run");
        trace.zzb();
        Object runWithMLKitException;
        try {
            runWithMLKitException = detector.m.b(input);
        } catch (Throwable th) {
            // close the trace; a failure while closing is attached as suppressed
            try {
                trace.close();
            } catch (Throwable th2) {
                try {
                    // addSuppressed is reached through reflection, and any exception from that
                    // reflective call is swallowed so it never hides the original failure.
                    Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(th, new Object[]{th2});
                } catch (Exception unused) {
                }
            }
            throw th;
        }
        trace.close();
        return runWithMLKitException;
    }
}
