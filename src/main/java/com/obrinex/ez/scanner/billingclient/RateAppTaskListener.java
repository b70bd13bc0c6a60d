package com.obrinex.ez.scanner.billingclient;

import android.os.Handler;
import android.os.Looper;

import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.orhanobut.hawk.Hawk;

import dk.h0_2;

public final class RateAppTaskListener implements ri.d_2, OnCompleteListener, x0.b_2.c_2, Continuation {
    public final Object target;

    @Override
    public Object b(x0.b_2.a_2 completer) {
        h0_2 deferred = (h0_2) target;
        deferred.u(new m3.a_2(completer, deferred));
        return "Deferred.asListenableFuture";
    }

    @Override
    public void c(yi.b_2.a_2 emitter) {
        BillingHelper.querySubsDetails((BillingHelper) target, emitter);
    }

    @Override
    public void onComplete(Task task) {
        ResultActivity activity = (ResultActivity) target;
        // The flag is stored whatever the task outcome, since the task is never inspected.
        Hawk.put("IS_SHOWN_RATE", Boolean.TRUE);
        if (activity.exitAfterRating) {
            // Closing waits 300 ms on the main looper, and only when exitAfterRating is set.
            new Handler(Looper.getMainLooper()).postDelayed(new a0.r_2(2, activity), 300L);
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        // The call result is cast to Task, so any other return type throws ClassCastException.
        return (Task) ((tf.o_2) target).call();
    }

    public RateAppTaskListener(Object target) {
        this.target = target;
    }
}
