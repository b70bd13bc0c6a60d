package anim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a button-like view: a touch scales it to (scaleX, scaleY) at once and on to
 * (pressedScaleX, pressedScaleY); the release springs it back to full size. Clicks still reach the view.
 */
public final class ViewScaleAnimator implements View.OnTouchListener {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float pressedScaleX = 1f;
    public float pressedScaleY = 1f;

    @SuppressLint("ClickableViewAccessibility")
    public static ViewScaleAnimator attach(View view) {
        ViewScaleAnimator animator = new ViewScaleAnimator();
        view.setOnTouchListener(animator);
        return animator;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setScaleX(scaleX);
            view.setScaleY(scaleY);
            view.animate().scaleX(pressedScaleX).scaleY(pressedScaleY).setDuration(100).start();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
        }
        return false;
    }
}
