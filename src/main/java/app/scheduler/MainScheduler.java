/*
 * Provides one TaskScheduler that posts to the main Looper. A nested holder class creates the
 * instance. The static initializer checks it for null and routes any failure through
 * ThrowableUtils.wrap before assigning the field.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import errors.ThrowableUtils;
import scheduling.TaskScheduler;

public final class MainScheduler {
    public static final TaskScheduler scheduler;

    public static final class MainSchedulerHolder {
        /**
         * Created when the holder class is first initialized, which happens during MainScheduler's
         * own static initialization.
         */
        public static final HandlerScheduler instance = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    static {
        Object obj;
        try {
            obj = MainSchedulerHolder.instance;
            if (obj == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable error) {
            // The exception that ThrowableUtils.wrap returns is thrown from the static
            // initializer, so initialization of MainScheduler fails and the scheduler field is
            // never set.
            throw ThrowableUtils.wrap(error);
        }
        scheduler = (TaskScheduler) obj;
    }
}
