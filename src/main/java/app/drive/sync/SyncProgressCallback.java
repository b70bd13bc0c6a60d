package app.drive.sync;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Counts steps in doneCount, which sibling callbacks share. onComplete fires when doneCount
 * reaches totalCount; for example, with totalCount 3 the third step, success or failure, calls it.
 */
public final class SyncProgressCallback implements Function1 {

    public final Ref.IntRef doneCount;
    public final Ref.IntRef totalCount;
    public final DocumentSyncer onComplete;


    public SyncProgressCallback(Ref.IntRef doneCount, Ref.IntRef totalCount, DocumentSyncer onComplete, EmptyTask request) {
        this.doneCount = doneCount;
        this.totalCount = totalCount;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke(Object p0) {
        Object value = SyncResults.valueOf(p0);
        Throwable error = SyncResults.errorOf(p0);
        if (error == null) {
            String dbVersion = (String) value;
            Log.d("LAM", "Tất cả thư mục đã upload thành công: " + p0);
        }

        if (error != null) {
            Unit unit = Unit.INSTANCE;
        }

        // Successful and failed results both increment doneCount, so a failed step still lets
        // the sync go on.
        int currentDoneCount = ++doneCount.element;
        if (currentDoneCount == totalCount.element) {
            Log.d("LAM", "syncWithDrive2: " + totalCount.element + " -- " + currentDoneCount);

            onComplete.invoke();
        }

        return Unit.INSTANCE;
    }
}
