/*
 * Forwards animation start and end to the wrapped widget, calling a() when the animation starts
 * and b() when it ends. b() also runs after a cancel, since Android calls onAnimationEnd then too,
 * and all other events keep the adapter's empty defaults.
 */
package view.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.c_2;

public final class CircularRevealListener extends AnimatorListenerAdapter {
    public final c_2 widget;

    public CircularRevealListener(c_2 widget) {
        this.widget = widget;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.widget.b();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.widget.a();
    }
}
