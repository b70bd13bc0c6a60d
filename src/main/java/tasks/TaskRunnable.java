package tasks;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/** Work that the application starts on its own thread; {@code kind} selects which runs. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 14: the ad SDK is set up off the main thread when the application starts.
        MobileAds.initialize((Context) this.target);
    }
}
