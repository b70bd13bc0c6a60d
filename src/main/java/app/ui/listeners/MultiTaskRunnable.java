/*
 * Starts an animation on the purchase screen's content layout when run. Kind 0 casts the target to
 * the activity and the payload to an Animation; every other kind returns without doing anything.
 */
package app.ui.listeners;

import android.view.animation.Animation;


import app.binding.VideoTutorialBinding;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


/**
 * Runnable with three kinds. Kind 0 animates layoutContent; kind 1 (a camera session callback)
 * and the others (WorkManager's constraint worker), library internals, are cut.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Only 0 has an effect; any other value makes run a no-op.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        Unit unit;
        switch (this.kind) {
            case 0:
                // If a kind 0 instance is built with any other target or payload type, it throws
                // ClassCastException here, when the task runs rather than when it is created.
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) this.target;
                Animation animation = (Animation) this.payload;
                int i = InAppPurchaseActivity.DEFAULT_STATE;
                ((VideoTutorialBinding) inAppPurchaseActivity.binding).layoutContent.startAnimation(animation);
                return;
            default:
                return;
        }
    }
}
