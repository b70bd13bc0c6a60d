package app.drive.sync;

import android.content.Context;
import android.util.Log;

import app.callback.EventFunction;
import app.extension.CoroutineLaunchExtKt;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stores the folder lookup result in folderId, then starts DeleteFileSyncTask on the IO scope.
 */
public final class FolderIdCompleteListener implements OnCompleteListener {

    public final tj.u_2 folderId;
    public final SyncViewModel driveSync;
    public final Context context;
    public final EventFunction dao;

    public FolderIdCompleteListener(Context context, EventFunction dao, SyncViewModel driveSync, tj.u_2 folderId) {
        this.folderId = folderId;
        this.driveSync = driveSync;
        this.context = context;
        this.dao = dao;
    }

    @Override
    public void onComplete(Task task) {
        // The task result is the Drive folder id, or null when the folder was not found
        Object result = task.getResult();
        // getResult throws if the task failed, so the deletion sync does not start in that case.
        folderId.l = result;
        Log.d("LAM", "getFolderIdByName: ");
        CoroutineLaunchExtKt.launchIoWithScope(driveSync, new DeleteFileSyncTask(driveSync, context, folderId, dao, null));
    }
}
