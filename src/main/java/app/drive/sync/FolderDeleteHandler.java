package app.drive.sync;

import android.util.Log;

import fj.Result;
import fj.ResultKt;
import fj.Unit;
import sj.Function1;
import tj.IntRef;

/**
 * Handles the result of deleting one folder. Successes are counted toward deleteTotal, and
 * failures are reported straight away.
 */
public final class FolderDeleteHandler implements Function1 {
    public final String folderId;
    public final IntRef deletedCounter;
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
        Result result = (Result) p1;
        String id = this.folderId;
        Object value = result.value;
        SyncCounterCallback callback = this.onDone;
        if (!(value instanceof Result.Failure)) {
            Log.d("LAM", "Folder " + id + " deleted successfully");
            // Success is passed on only once, by the deletion that brings the counter to
            // deleteTotal.
            if (++this.deletedCounter.element == this.deleteTotal) {
                Log.d("LAM", "All folder deletions completed successfully");
                callback.invoke(new Result<>(Unit.INSTANCE));
            }
        }

        // Each failure is reported to pf.b_2 and forwarded as a failed Result. The callback can
        // therefore receive one failure per failing folder.
        Throwable error = Result.a(value);
        if (error != null) {
            Log.d("LAM", "Folder " + id + " deletion failed: " + error.getMessage());
            pf.b_2.a().b(error);
            callback.invoke(new Result<>(ResultKt.createFailure(error)));
        }

        return Unit.INSTANCE;
    }
}
