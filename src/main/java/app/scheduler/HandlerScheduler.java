/*
 * Scheduler that runs tasks on a Handler's thread, posting each task as a Message wrapped in
 * HandlerRunnable. Every instance marks its messages asynchronous and posts them with zero delay.
 * Workers tag their messages with themselves as obj, so dispose can drop all of them at once. Each
 * returned HandlerRunnable can cancel just its own post. Exceptions thrown by tasks go to
 * ErrorReporter and are not propagated into the Looper.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import disposal.TaskHandle;
import handles.DisposedHandle;
import reporting.ErrorReporter;
import scheduling.TaskScheduler;
import tasks.DirectTasks;

public final class HandlerScheduler extends TaskScheduler {
    public final boolean async;
    public final Handler handler;

    public static final class HandlerWorker extends TaskScheduler.Worker {
        /**
         * Volatile so that a dispose on another thread is seen by schedule without locking.
         */
        public volatile boolean disposed;
        public final boolean async;
        public final Handler handler;

        public HandlerWorker(Handler handler, boolean z) {
            this.handler = handler;
            this.async = z;
        }

        @Override
        @SuppressLint({"NewApi"})
        public final TaskHandle schedule(Runnable runnable, TimeUnit timeUnit) {
            // The delay is 0 converted from nanoseconds, so the message is posted for immediate
            // delivery whatever timeUnit is passed.
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            DisposedHandle disposedHandle = DisposedHandle.INSTANCE;
            if (timeUnit2 == null) {
                throw new NullPointerException("unit == null");
            } else if (this.disposed) {
                // After dispose nothing is posted, and the shared disposed handle is returned.
                return disposedHandle;
            } else {
                HandlerRunnable handlerRunnable = new HandlerRunnable(this.handler, runnable);
                Message obtain = Message.obtain(this.handler, handlerRunnable);
                // Tagging the message with this worker lets dispose remove all of its pending
                // messages through removeCallbacksAndMessages(this).
                obtain.obj = this;
                if (this.async) {
                    AsyncMessages.makeAsynchronous(obtain);
                }
                this.handler.sendMessageDelayed(obtain, timeUnit2.toMillis(0));
                // the worker may have been disposed while the message was being posted
                if (!this.disposed) {
                    return handlerRunnable;
                }
                // A concurrent dispose may have cleared the queue just before this post, so the
                // newly posted callback is removed here.
                this.handler.removeCallbacks(handlerRunnable);
                return disposedHandle;
            }
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            // Removes only messages whose obj is this worker, so other users of the same Handler
            // are untouched.
            this.handler.removeCallbacksAndMessages(this);
        }
    }

    public static final class HandlerRunnable implements TaskHandle, Runnable {
        public final Handler handler;
        public final Runnable runnable;

        public HandlerRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public final void dispose() {
            // Removal matches this runnable instance, so only this post is cancelled; after the
            // task has run, the call has no effect.
            this.handler.removeCallbacks(this);
        }

        @Override
        public final void run() {
            try {
                this.runnable.run();
            } catch (Throwable error) {
                // The error is reported rather than rethrown, so a failing task does not propagate
                // into the Handler's Looper.
                ErrorReporter.report(error);
            }
        }
    }

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        // async is set to true here and nowhere else, so every message from this scheduler is
        // asynchronous.
        this.async = true;
    }

    @Override
    public final TaskScheduler.Worker createWorker() {
        // Each worker shares the scheduler's Handler but keeps its own disposed flag and message
        // tag.
        return new HandlerWorker(this.handler, this.async);
    }

    @Override
    @SuppressLint({"NewApi"})
    public final TaskHandle scheduleDirect(DirectTasks.DirectTask task) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        HandlerRunnable handlerRunnable = new HandlerRunnable(this.handler, task);
        // Direct tasks leave obj unset, so no worker's dispose removes them; only the returned
        // handle can cancel one.
        Message obtain = Message.obtain(this.handler, handlerRunnable);
        if (this.async) {
            AsyncMessages.makeAsynchronous(obtain);
        }
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(0));
        return handlerRunnable;
    }
}
