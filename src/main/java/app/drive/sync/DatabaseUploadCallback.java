/*
 * Takes the result of finding or creating the root Drive folder and starts the upload sync from
 * it. SyncResults splits the incoming object into a value and an error. On success it stores the
 * folder id in the shared folderId reference and calls SyncViewModel.performSync. A
 * DocumentUploadCallback then hands the final Boolean to the UploadCallback. On failure it reports
 * false with whatever folderId already holds.
 */
package app.drive.sync;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import app.drive.callback.UploadCallback;
import app.util.DebugLog;
import com.obrinex.ez.scanner.model.GoogleDriveFileHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DatabaseUploadCallback implements Function1 {


    public final SyncViewModel driveSync;
    public final Context context;
    public final boolean forceCleanup;
    public final UploadCallback callback;
    /**
     * Shared by reference with the caller, so the id written here is seen by SyncFilesCallback and
     * later read by DocumentUploadCallback when it reports.
     */
    public final Ref.ObjectRef folderId;


    public DatabaseUploadCallback(Ref.ObjectRef folderId, SyncViewModel driveSync, Context context, int startIndex, boolean forceCleanup, UploadCallback callback) {
        this.folderId = folderId;
        this.driveSync = driveSync;
        this.context = context;
        this.forceCleanup = forceCleanup;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p0) {
        // Only one of the two branches below runs, because error is either null or not.
        Object value = SyncResults.valueOf(p0);
        Throwable error = SyncResults.errorOf(p0);
        if (error == null) {

            String rootId = ((GoogleDriveFileHolder) value).getId();
            // Written before performSync starts, so the completion callback reads this id and not
            // an older value.
            this.folderId.element = rootId;


            Log.d("LAM", "syncFiles: T111 " + rootId + " ");

            DebugLog.log("step uploadDatabaseFile2: ", "LAM", Looper.myLooper() == Looper.getMainLooper());

            DebugLog.log("syncFiles: Queueaaa ", "LAM", DriveSyncManager.syncQueue);
            driveSync.performSync(context, (String) folderId.element, forceCleanup, new DocumentUploadCallback(0, callback, folderId));

        }

        // A failed folder result is logged and reported to callback as a failed sync.
        if (error != null) {

            Log.d("LAM", "Upload Error: " + "Queueaaa " + error.getMessage());
            callback.j(false, folderId.element);
        }

        return Unit.INSTANCE;
    }
}
