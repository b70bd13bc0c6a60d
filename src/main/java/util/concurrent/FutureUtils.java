/*
 * Reads the result of a future that should already be done, and reports a finished future to a
 * callback. getDone retries get() across interrupts and sets the thread's interrupt flag again
 * afterwards. FutureCallbackRunner first asks a FailureAccess future for a stored failure, then
 * falls back to getDone. It sends any failure to callback.a and a normal completion to callback.b.
 */
package util.concurrent;

import androidx.datastore.preferences.protobuf.o_2;
import androidx.lifecycle.l0_2;

import com.google.android.gms.measurement.internal.o1_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import internal.FailureAccess;
import strings.ToStringBuilder;

/**
 * Future 相关的工具方法。
 */
public final class FutureUtils extends o_2 {
    /**
     * 获取 fut 的结果，假设它已经完成。
     */
    public static <V> V getDone(Future<V> fut) throws ExecutionException {
        /*
         * 记录获取结果时是否被中断；若被中断，在返回或抛出之前恢复线程的中断状态。
         */
        int numberOfInterrupts = 0;
        try {
            // The isDone() result and the future, for the message, are passed to l0_2.n before
            // get() is first called.
            l0_2.n(fut.isDone(), "Future was expected to be done: %s", fut);
            // Each InterruptedException is counted and get() is retried, so an interrupt never
            // ends the read.
            while (true) {
                try {
                    V obj2 = fut.get();
                    return obj2;
                } catch (InterruptedException e) {
                    numberOfInterrupts++;
                }
            }
        } finally {
            // For example, two interrupts leave the count at 2, and the flag is set once here
            // whether the method returns or throws.
            if (numberOfInterrupts != 0) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * 一个 {@link Runnable}，在 future 完成后将其结果或失败通知给回调。
     */
    public static final class FutureCallbackRunner<V> implements Runnable {
        public final Future<V> localFuture;

        public final o1_2 callback;

        public FutureCallbackRunner(ListenableFuture<V> localFuture, o1_2 callback) {
            this.localFuture = localFuture;
            this.callback = callback;
        }

        @Override
        public final void run() {
            Future<V> localFuture = this.localFuture;
            // A non-null failure from a FailureAccess future goes to callback.a without calling
            // get().
            if (localFuture instanceof FailureAccess) {
                Throwable failure = ((FailureAccess) localFuture).tryGetFailure();
                if (failure != null) {
                    this.callback.a(failure);
                    return;
                }
            }
            try {
                FutureUtils.getDone(localFuture);
            } catch (ExecutionException e) {
                // ExecutionException is unwrapped, so the callback receives the original cause.
                this.callback.a(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                // Runtime exceptions and errors from get(), such as CancellationException for a
                // cancelled future, are passed on as they are.
                this.callback.a(e);
                return;
            }
            // Reached only when getDone returned normally. The result value itself is not passed
            // on.
            this.callback.b();
        }

        @Override
        public final String toString() {
            ToStringBuilder stringHelper = new ToStringBuilder(FutureCallbackRunner.class.getSimpleName());
            ToStringBuilder.ValueHolder holder = new ToStringBuilder.ValueHolder();
            // The holder is linked by hand at the tail of the builder's list, so the callback
            // becomes the builder's last value.
            stringHelper.holderTail.next = holder;
            stringHelper.holderTail = holder;
            holder.value = this.callback;
            return stringHelper.toString();
        }
    }
}
