/*
 * Starts an animation on the purchase screen's fifth item layout when run. For kind 0 the target
 * must be that activity and the payload an Animation; the cast happens only inside run, so a wrong
 * pairing fails when the task executes, not when it is built.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import androidx.camera.core.CameraControl;

import app.binding.VideoTutorialBinding;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;


/**
 * Runnable whose kind decides how target and payload are cast. Kind 0 expects
 * InAppPurchaseActivity with an Animation; other kinds (CameraX internals) are cut.
 */
public final class AnimationTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AnimationTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.target;
        // Any kind other than 0 returns at once without reading the target or payload, so those
        // fields may hold anything.
        switch (i) {
            case 0:
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) obj2;
                Animation animation = (Animation) obj;
                int i2 = InAppPurchaseActivity.DEFAULT_STATE;
                ((VideoTutorialBinding) inAppPurchaseActivity.binding).layoutItemFive.startAnimation(animation);
                return;
            default:
                return;
        }
    }
}
