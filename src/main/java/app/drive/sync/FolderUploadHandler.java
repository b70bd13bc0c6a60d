/*
 * Handles the Result of uploading one folder to the drive. On success it stores the returned
 * server id on the folder, saves the folder to the local database and, when the id is not null,
 * calls renameDocument with the folder's id and that server id. A counter shared across the batch
 * tracks successes, and when it reaches the total, onDone receives a success Result.
 */
package app.drive.sync;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;

public final class FolderUploadHandler implements Function1 {
    public final Folder folder;
    public final Context context;
    public final IntRef uploadCounter;
    public final int uploadTotal;
    public final SyncProgressCallback onDone;

    public FolderUploadHandler(Folder folder, Context context, IntRef uploadCounter, int uploadTotal, SyncProgressCallback onDone) {
        this.folder = folder;
        this.context = context;
        this.uploadCounter = uploadCounter;
        this.uploadTotal = uploadTotal;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p1) {
        Folder folder = this.folder;
        Object value = SyncResults.valueOf(p1);
        Throwable error = SyncResults.errorOf(p1);
        SyncProgressCallback callback = this.onDone;
        if (error == null) {
            // The success value is taken as the folder's drive id and can be null.
            String serverId = (String) value;
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            Log.d("LAM", "uploadAllFolderToDrive folder.checkMainThread: " + isMainThread);
            folder.serverId = serverId;
            AppDatabase database = AppDatabase.PROVIDER.getDatabase(context, false);
            // Writes the folder row again so the new serverId is saved.
            database.pageDao().insertFolder(folder);
            if (serverId != null) {
                database.documentDao().renameDocument(folder.id, serverId);
            }

            // The Result sent carries the server id of the folder that finished last, not of the
            // whole batch, and an empty string when that id is null.
            if (++uploadCounter.element == uploadTotal) {
                String folderServerId = folder.serverId;
                if (folderServerId == null) {
                    folderServerId = "";
                }

                callback.invoke(SyncResults.success(folderServerId));
            }
        }

        if (error != null) {
            Log.d("LAM", "Error uploading folder " + folder.name + ": " + error.getMessage());
            // Sent for each failing folder, and the counter is not advanced.
            callback.invoke(SyncResults.failure(error));
        }

        return Unit.INSTANCE;
    }
}
