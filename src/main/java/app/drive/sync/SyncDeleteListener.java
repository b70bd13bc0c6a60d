package app.drive.sync;

import android.content.Context;
import android.util.Log;

import app.callback.EventFunction;
import app.extension.CoroutineLaunchExtKt;
import app.util.FilePathHelper;
import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Document;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.ArrayList;

/**
 * Runs whether the Drive task succeeded or failed, because task is never read. The files are
 * written to the database and local deletion starts either way.
 */
public final class SyncDeleteListener implements OnCompleteListener {

    public final Context context;
    public final ArrayList<Document> files;
    public final SyncViewModel driveSync;
    public final tj.u_2 callback;
    public final EventFunction dao;

    public SyncDeleteListener(Context context, ArrayList<Document> files, SyncViewModel driveSync, tj.u_2 callback, EventFunction dao) {
        this.files = files;
        this.driveSync = driveSync;
        this.callback = callback;
        this.dao = dao;
        this.context = context;
    }

    @Override
    public void onComplete(Task task) {
        try {
            // A database failure is only logged, and the deletion task below still launches.
            AppDatabase.PROVIDER.getDatabase(context, true).documentDao().updateDocuments(files);
        } catch (Exception e) {
            Log.d("LAM", "syncDeleteFile: " + e.getMessage());
        }
        tj.k_2.b(driveSync.driveRepository);
        String localDatabasePath = context.getApplicationInfo().dataDir + "/databases/pix_scan.db";

        Log.d("LAM", "getPathDatabaseDrive: " + localDatabasePath);
        // DeleteLocalFileTask gets pix_scan_drive.db under the app data directory, not the
        // pix_scan.db path logged above.
        String databasePath = FilePathHelper.joinPath(context.getApplicationInfo().dataDir, "/databases/pix_scan_drive.db");
        File localDatabase = new File(databasePath);
        CoroutineLaunchExtKt.launchIoWithScope(driveSync, new DeleteFileSyncTask.DeleteLocalFileTask(driveSync, localDatabase, callback, dao, null));
    }
}
