/*
 * Runs when a Drive task completes, whatever its outcome. It saves the given documents to the
 * local database and then starts the next sync step. The batch update is best-effort: an exception
 * is logged and the flow continues. It then launches DeleteFileSyncTask.DeleteLocalFileTask on the
 * view model's IO scope with a File for the Drive-side database, passing the callback reference
 * and dao through.
 */
package app.drive.sync;

import android.content.Context;
import android.util.Log;

import app.extension.CoroutineLaunchExtKt;
import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Document;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SyncDeleteListener implements OnCompleteListener {

    public final Context context;
    public final ArrayList<Document> files;
    public final SyncViewModel driveSync;
    public final Ref.ObjectRef callback;
    public final Function1 dao;

    public SyncDeleteListener(Context context, ArrayList<Document> files, SyncViewModel driveSync, Ref.ObjectRef callback, Function1 dao) {
        this.files = files;
        this.driveSync = driveSync;
        this.callback = callback;
        this.dao = dao;
        this.context = context;
    }

    @Override
    public void onComplete(Task task) {
        // The task's success is not checked, so a failed task still leads to this update and to
        // the deletion step.
        try {
            AppDatabase.PROVIDER.getDatabase(context, true).documentDao().updateDocuments(files);
        } catch (Exception e) {
            Log.d("LAM", "syncDeleteFile: " + e.getMessage());
        }
        // Throws if driveRepository is null; this runs after the update, so the documents are
        // saved even then, but the task is not launched.
        Intrinsics.checkNotNull(driveSync.driveRepository);
        // This path is only logged; the task below receives the other database file.
        String localDatabasePath = context.getApplicationInfo().dataDir + "/databases/pix_scan.db";

        Log.d("LAM", "getPathDatabaseDrive: " + localDatabasePath);
        String databasePath = context.getDatabasePath("pix_scan_drive.db").getPath();
        File localDatabase = new File(databasePath);
        CoroutineLaunchExtKt.launchIoWithScope(driveSync, new DeleteFileSyncTask.DeleteLocalFileTask(driveSync, localDatabase, callback, dao, null));
    }
}
