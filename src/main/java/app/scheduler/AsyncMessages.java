/*
 * Marks a Message asynchronous so that Looper synchronization barriers do not hold it back.
 */
package app.scheduler;

import android.os.Message;

public final class AsyncMessages {
    public static void makeAsynchronous(Message message) {
        message.setAsynchronous(true);
    }
}
