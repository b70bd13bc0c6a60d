/*
 * Runnable that writes the current epoch millis to Hawk's BEFORE_TIME key.
 */
package app.ads5;

import com.orhanobut.hawk.Hawk;

public final class BeforeTimeWriter implements Runnable {
    @Override
    public void run() {
        Hawk.put("BEFORE_TIME", System.currentTimeMillis());
    }
}
