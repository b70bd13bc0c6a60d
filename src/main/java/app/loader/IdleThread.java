/*
 * A thread that lowers its own priority and then waits on itself forever, ending only when
 * interrupted.
 */
package app.loader;

import android.os.Process;

public final class IdleThread extends Thread {
    public IdleThread(ThreadGroup threadGroup, String threadName) {
        super(threadGroup, threadName);
    }

    public void run() {
        Process.setThreadPriority(19);

        // Parks the thread until it is interrupted.
        synchronized (this) {
            try {
                while (true) {
                    // The loop waits again after any notify or spurious wakeup, so only an
                    // interruption ends run.
                    this.wait();
                }
            } catch (InterruptedException ex) {
            }
        }
    }
}
