package effects;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks a view while it is pressed: down scales it to startScaleX/Y; up or cancel starts from
 * endScaleX/Y and returns it to full size. The touch still reaches the view's click listener.
 */
public final class PressScaleEffect implements View.OnTouchListener {
    public float startScaleX = 0.95f;
    public float startScaleY = 0.95f;
    public float endScaleX = 0.95f;
    public float endScaleY = 0.95f;

    @SuppressLint("ClickableViewAccessibility")
    public static PressScaleEffect attach(View view) {
        PressScaleEffect effect = new PressScaleEffect();
        view.setOnTouchListener(effect);
        return effect;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.animate().scaleX(startScaleX).scaleY(startScaleY).setDuration(100).start();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setScaleX(endScaleX);
            view.setScaleY(endScaleY);
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
        }
        return false;
    }
}
