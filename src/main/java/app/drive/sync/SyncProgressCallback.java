package app.drive.sync;

import android.util.Log;

/**
 * Counts steps in doneCount, which sibling callbacks share. onStepDone fires when doneCount
 * reaches totalCount; for example, with totalCount 3 the third success calls it.
 */
public final class SyncProgressCallback implements sj.l_2 {

    public final tj.s_2 doneCount;
    public final tj.s_2 totalCount;
    public final DriveSyncStepListener onComplete;


    public SyncProgressCallback(tj.s_2 doneCount, tj.s_2 totalCount, DriveSyncStepListener onComplete, DriveSyncRequest request) {
        this.doneCount = doneCount;
        this.totalCount = totalCount;
        this.onComplete = onComplete;
    }

    @Override
    public Object h(Object p0) {
        Object value = ((fj.h_2) p0).l;
        if (!(value instanceof fj.h_2.a_2)) {
            String dbVersion = (String) value;
            Log.d("LAM", "Tất cả thư mục đã upload thành công: " + p0);

            // Only successful results increment doneCount, and failures leave it unchanged.
            int currentDoneCount = ++doneCount.l;
            if (currentDoneCount == totalCount.l) {
                Log.d("LAM", "syncWithDrive2: " + totalCount.l + " -- " + currentDoneCount);

                onComplete.onStepDone();
            }
        }

        Throwable error = fj.h_2.a(value);
        if (error != null) {
            fj.n_2 unit = fj.n_2.a;
        }

        return fj.n_2.a;
    }
}
