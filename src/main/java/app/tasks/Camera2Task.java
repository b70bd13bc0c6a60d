package app.tasks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.obrinex.ez.scanner.screens.sync.SyncActivity;

import app.sync.SyncProfileHelper;

/**
 * A task's completion, picked by kind. Kind 4: the sync screen's sign-out ended, so the screen
 * shows the signed-out profile and closes.
 */
public final class Camera2Task implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public Camera2Task(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        SyncActivity activity = (SyncActivity) target;
        Log.d("LAM", "signOut: complete " + task.isSuccessful());
        SyncProfileHelper.updateProfile(activity);
        activity.finish();
    }
}
