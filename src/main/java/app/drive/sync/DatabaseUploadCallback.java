package app.drive.sync;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import app.drive.callback.UploadCallback;
import app.util.DebugLog;
import com.obrinex.ez.scanner.model.GoogleDriveFileHolder;

/**
 * Takes the PixScan folder found or created by SyncFilesCallback, stores its id in folderId, and
 * runs performSync into it. Progress is reported through DocumentUploadCallback route 0.
 */
public final class DatabaseUploadCallback implements sj.l_2 {


    public final SyncViewModel driveSync;
    public final Context context;
    public final boolean forceCleanup;
    public final UploadCallback callback;
    public final tj.u_2 folderId;


    public DatabaseUploadCallback(tj.u_2 folderId, SyncViewModel driveSync, Context context, int startIndex, boolean forceCleanup, UploadCallback callback) {
        this.folderId = folderId;
        this.driveSync = driveSync;
        this.context = context;
        this.forceCleanup = forceCleanup;
        this.callback = callback;
    }

    @Override
    public Object h(Object p0) {
        Object value = ((fj.h_2) p0).l;
        if (!(value instanceof fj.h_2.a_2)) {

            String rootId = ((GoogleDriveFileHolder) value).getId();
            this.folderId.l = rootId;


            Log.d("LAM", "syncFiles: T111 " + rootId + " ");

            DebugLog.log("step uploadDatabaseFile2: ", "LAM", tj.k_2.a(Looper.myLooper(), Looper.getMainLooper()));

            DebugLog.log("syncFiles: Queueaaa ", "LAM", DriveSyncManager.syncQueue);
            SyncViewModel.performSync(driveSync, context, (String) folderId.l, forceCleanup, new DocumentUploadCallback(0, callback, folderId));

        }

        // A failed folder result is only logged, and callback is not called for it.
        Throwable error = fj.h_2.a(value);
        if (error != null) {

            Log.d("LAM", "Upload Error: " + "Queueaaa " + error.getMessage());
        }

        return fj.n_2.a;
    }
}
