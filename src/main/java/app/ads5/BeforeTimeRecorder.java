/*
 * Runnable that stores the current epoch millis in Hawk under BEFORE_TIME.
 */
package app.ads5;

import com.orhanobut.hawk.Hawk;

public final class BeforeTimeRecorder implements Runnable {
    @Override
    public void run() {
        Hawk.put("BEFORE_TIME", System.currentTimeMillis());
    }
}
