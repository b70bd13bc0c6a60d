package app.vision.task;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

/**
 * Always returns null; calling it has no effect beyond the field read.
 */
public final class LoggerInitCallable implements Callable {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final LoggerInitCallable INSTANCE = new LoggerInitCallable();

    // only reads MobileVisionBase's logger, which makes sure that class is initialized
    @Override
    public final Object call() {
        GmsLogger gmsLogger = MobileVisionBase.p;
        return null;
    }
}
