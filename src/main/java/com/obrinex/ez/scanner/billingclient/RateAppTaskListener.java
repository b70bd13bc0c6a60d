/*
 * Completion listener for a task started from ResultActivity. It runs whether the task succeeded
 * or failed, and it records IS_SHOWN_RATE as true in Hawk. When the activity's exitAfterRating is
 * set, it finishes the activity 300 ms later on the main looper.
 */
package com.obrinex.ez.scanner.billingclient;

import android.os.Handler;
import android.os.Looper;

import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.orhanobut.hawk.Hawk;

public final class RateAppTaskListener implements OnCompleteListener {
    public final Object target;

    @Override
    public void onComplete(Task task) {
        ResultActivity activity = (ResultActivity) target;
        Hawk.put("IS_SHOWN_RATE", Boolean.TRUE);
        if (activity.exitAfterRating) {
            new Handler(Looper.getMainLooper()).postDelayed(activity::finish, 300L);
        }
    }

    public RateAppTaskListener(Object target) {
        this.target = target;
    }
}
