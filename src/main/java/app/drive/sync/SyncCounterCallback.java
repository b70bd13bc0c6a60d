package app.drive.sync;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Counts steps that return kotlin.Result values, the same way SyncProgressCallback does. For example,
 * with totalCount 2 the second step, success or failure, calls onComplete.
 */
public final class SyncCounterCallback implements Function1 {

    public final Ref.IntRef doneCount;
    public final Ref.IntRef totalCount;
    public final DocumentSyncer onComplete;

    public SyncCounterCallback(Ref.IntRef doneCount, Ref.IntRef totalCount, DocumentSyncer onComplete, EmptyTask request) {
        this.doneCount = doneCount;
        this.totalCount = totalCount;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke(Object p0) {
        Object value = SyncResults.valueOf(p0);
        Throwable error = SyncResults.errorOf(p0);

        if (error == null) {
            Unit stepResult = (Unit) value;
        }
        if (error != null) {
            Unit unit = Unit.INSTANCE;

            Log.d("LAM", "Lỗi: " + error.getMessage());
        }
        // Failures are logged and advance doneCount too, so a failed step still lets the sync go on.
        int currentDoneCount = ++doneCount.element;
        if (currentDoneCount == totalCount.element) {
            Log.d("LAM", "syncWithDrive4: " + totalCount.element + " -- " + currentDoneCount);

            onComplete.invoke();
        }

        return Unit.INSTANCE;
    }
}
