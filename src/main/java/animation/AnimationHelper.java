package animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimationHelper {
    /**
     * Plays the rotation together with a scale: turning from upright (0 or 180) the view shrinks
     * to scale so the turned image fits its box; turning back upright it returns to full size.
     */
    public static void animateRotation(View view, ObjectAnimator rotation, float scale, int fromRotation) {
        float target = fromRotation % 180 == 0 ? scale : 1f;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(rotation, ObjectAnimator.ofFloat(view, "scaleX", target), ObjectAnimator.ofFloat(view, "scaleY", target));
        set.setDuration(300);
        set.start();
    }
}
