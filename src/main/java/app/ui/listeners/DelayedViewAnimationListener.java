/*
 * Waits one second after an animation ends, then runs a DeferredAction of kind 5 that carries the
 * same view and animation. Start and repeat events are ignored.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;

import app.actions.DeferredAction;

public final class DelayedViewAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final Animation animation;

    public DelayedViewAnimationListener(View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // View.postDelayed queues the action on the view's UI thread, so it runs there 1000 ms
        // after the end event.
        this.view.postDelayed(new DeferredAction(5, this.view, this.animation), 1000L);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
