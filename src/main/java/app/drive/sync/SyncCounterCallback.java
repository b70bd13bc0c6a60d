package app.drive.sync;

import android.util.Log;

/**
 * Counts steps that return fj.n_2 values, the same way SyncProgressCallback does. For example,
 * with totalCount 2 the second success calls onStepDone.
 */
public final class SyncCounterCallback implements sj.l_2 {

    public final tj.s_2 doneCount;
    public final tj.s_2 totalCount;
    public final DriveSyncStepListener onComplete;

    public SyncCounterCallback(tj.s_2 doneCount, tj.s_2 totalCount, DriveSyncStepListener onComplete, DriveSyncRequest request) {
        this.doneCount = doneCount;
        this.totalCount = totalCount;
        this.onComplete = onComplete;
    }

    @Override
    public Object h(Object p0) {
        Object value = ((fj.h_2) p0).l;

        if (!(value instanceof fj.h_2.a_2)) {
            fj.n_2 stepResult = (fj.n_2) value;
            int currentDoneCount = ++doneCount.l;
            if (currentDoneCount == totalCount.l) {
                Log.d("LAM", "syncWithDrive4: " + totalCount.l + " -- " + currentDoneCount);

                onComplete.onStepDone();
            }
        }
        Throwable error = fj.h_2.a(value);
        // Failures are only logged and do not advance doneCount.
        if (error != null) {
            fj.n_2 unit = fj.n_2.a;

            Log.d("LAM", "Lỗi: " + error.getMessage());
        }

        return fj.n_2.a;
    }
}
