/*
 * Marks a DetectScanView as ready once an animation it listens to ends; on Android a cancelled
 * animation also reports its end, so ready is set then too.
 */
package app.callback;

import android.animation.Animator;

import android.animation.AnimatorListenerAdapter;

import com.obrinex.ez.scanner.screens.camera.DetectScanView;

public final class DetectScanAnimatorListener extends AnimatorListenerAdapter {
    public final DetectScanView scanView;

    public DetectScanAnimatorListener(DetectScanView v) {
        this.scanView = v;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        scanView.ready = true;
    }
}
