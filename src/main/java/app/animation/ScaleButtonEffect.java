/*
 * Gives a view a press-and-release scale animation. attach fills one shared state object with
 * default scales and installs a ScaleTouchListener. That listener calls animateScale at each touch
 * phase to shrink, bounce and restore the view. animateScale plays an X animator and a Y animator
 * together, so both axes move in step.
 */
package app.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ScaleButtonEffect {
    /**
     * A single interpolator shared by every effect; the listener uses it directly for the
     * animations that reset the view to scale 1.0.
     */
    public static final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * Whether the gesture still counts as a press. It starts true, is set again on each down, and
     * is cleared when a move leaves the view; up and cancel animate only while it is set.
     */
    public boolean pressed;
    public float pressedScaleX;
    public float pressedScaleY;
    public float releasedScaleX;
    public float releasedScaleY;
    public AccelerateDecelerateInterpolator pressInterpolator;
    public AccelerateDecelerateInterpolator releaseInterpolator;

    public static void animateScale(ScaleButtonEffect buttonEffect, View view, float scaleX, float scaleY, AccelerateDecelerateInterpolator interpolator, int delay) {

        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", scaleX);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", scaleY);
        AnimatorSet scaleAnim = new AnimatorSet();

        // Each animation lasts 100 ms, which is why ScaleTouchListener starts its settle step
        // after 101 ms.
        long duration = 100L;
        scaleAnimatorX.setDuration(duration);
        scaleAnimatorX.setInterpolator(interpolator);
        scaleAnimatorY.setDuration(duration);
        scaleAnimatorY.setInterpolator(interpolator);
        scaleAnim.playTogether(scaleAnimatorX, scaleAnimatorY);
        scaleAnim.setStartDelay(delay);
        scaleAnim.start();
    }


    public static ScaleButtonEffect attach(View view) {

        ScaleButtonEffect effect = new ScaleButtonEffect();
        effect.pressed = true;
        // With these defaults a tap shrinks the view to 90%, overshoots to 110% on release and
        // then settles at 100%.
        effect.pressedScaleX = 0.9F;
        effect.pressedScaleY = 0.9F;
        effect.releasedScaleX = 1.1F;
        effect.releasedScaleY = 1.1F;
        effect.releaseInterpolator = effect.pressInterpolator = interpolator;

        Reference<View> weakView = new WeakReference<View>(view);
        if (weakView.get() != null && !weakView.get().hasOnClickListeners()) {
            weakView.get().setOnClickListener(new DefaultClickListener());
        }
        // The touch listener holds the state object, so the returned effect can still be tuned
        // after attaching.
        weakView.get().setOnTouchListener(new ScaleTouchListener(effect));
        return effect;
    }
}
