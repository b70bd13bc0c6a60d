/*
 * Handles the Result of one delete. A success increments the shared counter, and when the counter
 * equals the shared total it runs the DriveSyncAction. A failure calls the onDone SyncErrorTask
 * instead, and that call is made once for each failure.
 */
package app.drive.sync;

import android.os.Looper;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;

public final class DeleteResultHandler implements Function1 {
    public final IntRef deleteCounter;
    public final IntRef deleteTotal;
    public final DriveSyncAction syncAction;
    public final SyncErrorTask onDone;

    public DeleteResultHandler(IntRef deleteCounter, IntRef deleteTotal, DriveSyncAction syncAction, SyncErrorTask onDone) {
        this.deleteCounter = deleteCounter;
        this.deleteTotal = deleteTotal;
        this.syncAction = syncAction;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p1) {
        // Used only in the log line.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        Log.d("UPLOAD", "Tất cả tài liệu đã được xoas tren main thread ?!  " + isMainThread + " ");
        Throwable error = SyncResults.errorOf(p1);
        if (error == null) {
            Log.d("DELETE", "Tất cả tài liệu đã bị xóa!");
            IntRef counter = this.deleteCounter;
            int done = counter.element + 1;
            counter.element = done;
            int total = this.deleteTotal.element;
            // Exact equality, so the sync action runs once. With a total of 3 it runs on the third
            // success. A failure never increments, so any failure keeps the count below the total.
            if (done == total) {
                Log.d("LAM", "syncWithDrive1: " + total + " -- " + done);
                this.syncAction.invoke();
            }
        }

        if (error != null) {
            this.onDone.invoke();
        }

        return Unit.INSTANCE;
    }
}
