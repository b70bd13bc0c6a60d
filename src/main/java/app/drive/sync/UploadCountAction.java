/*
 * Counts one finished upload in a shared counter and runs the DriveSyncAction when the counter
 * equals the shared total.
 */
package app.drive.sync;

import android.os.Looper;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.IntRef;

public final class UploadCountAction implements Function0 {
    public final IntRef uploadCounter;
    public final IntRef uploadTotal;
    public final DriveSyncAction syncAction;

    public UploadCountAction(IntRef uploadCounter, IntRef uploadTotal, DriveSyncAction syncAction) {
        this.uploadCounter = uploadCounter;
        this.uploadTotal = uploadTotal;
        this.syncAction = syncAction;
    }

    @Override
    public final Object invoke() {
        boolean result = Looper.myLooper() == Looper.getMainLooper();
        Log.d("UPLOAD", "Tất cả tài liệu đã được tải lên! tren main thread ?  " + result + " ");
        IntRef counter = this.uploadCounter;
        int done = counter.element + 1;
        counter.element = done;
        int total = this.uploadTotal.element;
        // Exact equality, so the sync action runs once, on the call that brings the count to the
        // total. For example, a total of 2 fires on the second call.
        if (done == total) {
            Log.d("LAM", "syncWithDrive1: " + total + " -- " + done);
            this.syncAction.invoke();
        }

        return Unit.INSTANCE;
    }
}
