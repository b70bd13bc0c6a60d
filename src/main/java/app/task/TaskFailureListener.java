package app.task;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a failed Drive or sign-in task; the caller's complete listener carries on. */
public final class TaskFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.e("LAM", "task failed: " + e.getMessage(), e);
    }
}
