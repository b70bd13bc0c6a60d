package app.ui.listeners;

import android.view.animation.Animation;

import androidx.camera.core.CameraControl;

import app.binding.VideoTutorialBinding;
import app.camera.Camera2Task;
import app.futures.FutureListener;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;

import r.q_2;

/**
 * Runnable whose kind decides how target and payload are cast. Kind 0 expects
 * InAppPurchaseActivity with an Animation, and any other kind expects x.b_2 with a completer.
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
        switch (i) {
            case 0:
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) obj2;
                Animation animation = (Animation) obj;
                int i2 = InAppPurchaseActivity.DEFAULT_STATE;
                ((VideoTutorialBinding) inAppPurchaseActivity.binding).layoutItemFive.startAnimation(animation);
                return;
            default:
                x.b_2 cameraControlState = (x.b_2) obj2;
                x0.b_2.a_2 completer = (x0.b_2.a_2) obj;
                // The old completer is failed with OperationCanceledException and cleared before
                // the new one is stored, so it is never overwritten while still pending.
                cameraControlState.b = true;
                CameraControl.OperationCanceledException operationCanceledException = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                x0.b_2.a_2<Void> callbackCompleter = cameraControlState.g;
                if (callbackCompleter != null) {
                    callbackCompleter.b(operationCanceledException);
                    cameraControlState.g = null;
                }
                cameraControlState.g = completer;
                // When a is false, b stays true and the new completer stays pending. Otherwise the
                // task is submitted, its listener runs on executor d, and b is cleared.
                if (cameraControlState.a) {
                    q_2 cameraControl = cameraControlState.c;
                    cameraControl.getClass();
                    e0.h_2.d(x0.b_2.a(new Camera2Task(6, cameraControl))).addListener(new FutureListener(5, cameraControlState), cameraControlState.d);
                    cameraControlState.b = false;
                    return;
                }
                return;
        }
    }
}
