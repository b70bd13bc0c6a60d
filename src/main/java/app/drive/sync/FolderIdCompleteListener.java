package app.drive.sync;

import android.content.Context;
import android.util.Log;

import app.extension.CoroutineLaunchExtKt;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Stores the folder lookup result in folderId, then starts DeleteFileSyncTask on the IO scope.
 */
public final class FolderIdCompleteListener implements OnCompleteListener<String> {

    public final Ref.ObjectRef folderId;
    public final SyncViewModel driveSync;
    public final Context context;
    public final Function1 dao;

    public FolderIdCompleteListener(Context context, Function1 dao, SyncViewModel driveSync, Ref.ObjectRef folderId) {
        this.folderId = folderId;
        this.driveSync = driveSync;
        this.context = context;
        this.dao = dao;
    }

    @Override
    public void onComplete(Task<String> task) {
        // The task result is the Drive folder id, or null when the folder was not found
        if (!task.isSuccessful()) {
            Log.w("LAM", "getFolderIdByName failed", task.getException());
            dao.invoke(null);
            return;
        }
        Object result = task.getResult();
        // A failed task ends the sync above with no folder id, so the deletion sync does not start.
        folderId.element = result;
        Log.d("LAM", "getFolderIdByName: ");
        CoroutineLaunchExtKt.launchIoWithScope(driveSync, new DeleteFileSyncTask(driveSync, context, folderId, dao, null));
    }
}
