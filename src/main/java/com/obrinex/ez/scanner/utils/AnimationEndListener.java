/*
 * Keeps an animation looping with a pause. When the animation ends, this listener posts a
 * ViewAnimationRunnable to the view with a 1000 ms delay. That runnable restarts the same
 * Animation object, which still carries this listener, so each run schedules the next.
 */
package com.obrinex.ez.scanner.utils;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final View view;
    public final Animation animation;


    public AnimationEndListener(View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Replay the animation after a one-second pause
        ViewAnimationRunnable lambda = new ViewAnimationRunnable(this);
        view.postDelayed(lambda, 1000L);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
