package app.ui.listeners;

import android.hardware.camera2.CameraCaptureSession;
import android.view.animation.Animation;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.binding.VideoTutorialBinding;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import w4.c_2;

/**
 * Runnable with three kinds. Kind 0 animates layoutContent, kind 1 forwards onActive to the
 * wrapped callback, and any other kind settles a ConstraintTrackingWorker's future.
 */
public final class MultiTaskRunnable implements Runnable {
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
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) this.target;
                Animation animation = (Animation) this.payload;
                int i = InAppPurchaseActivity.DEFAULT_STATE;
                ((VideoTutorialBinding) inAppPurchaseActivity.binding).layoutContent.startAnimation(animation);
                return;
            case 1:
                s.a_2.c_2 cameraSessionCallback = (s.a_2.c_2) this.target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.payload;
                cameraSessionCallback.a.onActive(cameraCaptureSession);
                return;
            default:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                df.b_2 listenableFuture = (df.b_2) this.payload;
                // Holding lock m makes the check of n and the setting of o a single step.
                synchronized (constraintTrackingWorker.m) {
                    // When n is set, o gets a fresh androidx.work.o_2.a_2.b_2 result. Otherwise o
                    // is handed the payload future.
                    if (constraintTrackingWorker.n) {
                        c_2<androidx.work.o_2.a_2> resultFuture = constraintTrackingWorker.o;
                        Intrinsics.checkNotNullExpressionValue(resultFuture, "future");
                        String str = y4.a_2.a;
                        resultFuture.h(new androidx.work.o_2.a_2.b_2());
                    } else {
                        constraintTrackingWorker.o.j(listenableFuture);
                    }
                    unit = Unit.INSTANCE;
                }
                return;
        }
    }
}
