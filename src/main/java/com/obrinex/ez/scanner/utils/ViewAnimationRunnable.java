/*
 * AnimationEndListener posts this Runnable after each end. It restarts the listener's animation on
 * the listener's view, which closes the replay loop.
 */
package com.obrinex.ez.scanner.utils;

public final class ViewAnimationRunnable implements Runnable {
    public final AnimationEndListener listener;

    public ViewAnimationRunnable(AnimationEndListener listener) {
        this.listener = listener;
    }


    @Override
    public final void run() {
        AnimationEndListener object = this.listener;
        object.view.startAnimation(object.animation);
    }
}
