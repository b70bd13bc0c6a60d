/*
 * Shared callback whose kind code selects how the untyped target is cast and used; a mismatched
 * kind and target fails with ClassCastException.
 */
package com.obrinex.ez.scanner.billingclient;

import com.obrinex.ez.scanner.screens.navigation.NavigationControl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import callables.CallableTask;
import components.ComponentRegistry;
import concurrency.FutureSupport;
import futures.Mapper;
import runtime.Intrinsics;
import taskutil.TaskCompleter;
import util.concurrent.ListenableFuture;

public final class BillingTaskCallback implements OnCompleteListener, Mapper {
    public final int kind;
    public final Object target;

    public BillingTaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Ignores its input and submits a CallableTask of kind 1 built from the target registry
        // entry.
        return FutureSupport.submit(new CallableTask(1, (ComponentRegistry.Entry) this.target));
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 1:
                NavigationControl navigationControl = (NavigationControl) this.target;
                Intrinsics.checkNotNullParameter(task, "task12");
                // Kind 1 passes the finished task on to a TransportRequestTask listener bound to
                // the same navigation control.
                task.addOnCompleteListener(new TransportRequestTask(navigationControl));
                return;
            // Any other kind completes the pending completer's task source with a null result.
            default:
                ((TaskCompleter.Pending) this.target).taskSource.trySetResult(null);
                return;
        }
    }
}
