/*
 * Handles the Result of deleting one drive folder. Successes are counted in an IntRef shared by
 * all handlers of one batch, and when the count equals the fixed total a single success Result
 * carrying Unit goes to onDone.
 */
package app.drive.sync;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;

public final class FolderDeleteHandler implements Function1 {
    public final String folderId;
    public final IntRef deletedCounter;
    /**
     * A plain int fixed at construction, unlike the shared counter.
     */
    public final int deleteTotal;
    public final SyncCounterCallback onDone;

    public FolderDeleteHandler(String folderId, IntRef deletedCounter, int deleteTotal, SyncCounterCallback onDone) {
        this.folderId = folderId;
        this.deletedCounter = deletedCounter;
        this.deleteTotal = deleteTotal;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p1) {
        String id = this.folderId;
        Throwable error = SyncResults.errorOf(p1);
        SyncCounterCallback callback = this.onDone;
        if (error == null) {
            Log.d("LAM", "Folder " + id + " deleted successfully");
            // Pre-increment before the compare. With a total of 2, the first success makes 1 and
            // the second makes 2, which fires the callback. Failures do not increment, so after
            // any failure the success Result is never sent.
            if (++this.deletedCounter.element == this.deleteTotal) {
                Log.d("LAM", "All folder deletions completed successfully");
                callback.invoke(SyncResults.success(Unit.INSTANCE));
            }
        }

        // Each failure is reported to Crashlytics and forwarded as a failed Result. The callback can
        // therefore receive one failure per failing folder.
        if (error != null) {
            Log.d("LAM", "Folder " + id + " deletion failed: " + error.getMessage());
            FirebaseCrashlytics.getInstance().recordException(error);
            callback.invoke(SyncResults.failure(error));
        }

        return Unit.INSTANCE;
    }
}
