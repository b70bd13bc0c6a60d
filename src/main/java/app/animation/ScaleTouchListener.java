/*
 * Drives ScaleButtonEffect from raw touch events. Down shrinks the view to the pressed scale, and
 * up plays the release overshoot and then settles back to 1.0. Cancel, or a move outside the
 * view's bounds, returns the view straight to 1.0. The shared pressed flag decides whether up,
 * cancel and move still animate.
 */
package app.animation;

import android.view.MotionEvent;
import android.view.View;

public final class ScaleTouchListener implements View.OnTouchListener {
    public final ScaleButtonEffect scaleState;

    public ScaleTouchListener(ScaleButtonEffect state) {
        this.scaleState = state;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scaleState.pressed = true;
                ScaleButtonEffect.animateScale(scaleState, view, scaleState.pressedScaleX, scaleState.pressedScaleY, scaleState.pressInterpolator, 0);
                // Returning false passes the down event on to the view's own touch handling, so
                // its click listener can still fire later in the gesture.
                return false;
            case MotionEvent.ACTION_CANCEL:
                if (scaleState.pressed) {
                    view.animate().cancel();
                    ScaleButtonEffect.animateScale(scaleState, view, 1.0f, 1.0f, ScaleButtonEffect.interpolator, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (scaleState.pressed) {
                    view.animate().cancel();
                    // The overshoot lasts 100 ms and the settle below waits 101 ms, so they run
                    // one after the other, for example 90% to 110% and then to 100%.
                    ScaleButtonEffect.animateScale(scaleState, view, scaleState.releasedScaleX, scaleState.releasedScaleY, scaleState.releaseInterpolator, 0);
                    // Settle back to normal size after the release bounce.
                    ScaleButtonEffect.animateScale(scaleState, view, 1.0f, 1.0f, scaleState.releaseInterpolator, 101);
                }
                // Returning false again lets the view finish its click on the up event.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!scaleState.pressed) {
                    return false;
                }
                // getX is relative to the view, so adding getLeft gives parent coordinates that
                // can be compared with its edges. For example, with left 100 and right 300, a getX
                // of 250 gives 350, which is outside. The checks are strict, so a getX of 0 also
                // counts as outside.
                float touchX = event.getX() + ((float) view.getLeft());
                float touchY = event.getY() + ((float) view.getTop());
                // Cancel the press once the touch leaves the view's bounds.
                if (!(touchX > ((float) view.getLeft()) && touchX < ((float) view.getRight()) && touchY > ((float) view.getTop()) && touchY < ((float) view.getBottom()))) {
                    scaleState.pressed = false;
                    view.animate().cancel();
                    ScaleButtonEffect.animateScale(scaleState, view, 1.0f, 1.0f, ScaleButtonEffect.interpolator, 0);
                }
                // The move is consumed whether or not it left the view.
                return true;
        }
        // Any other action, such as a second pointer going down, is left unhandled here.
        return false;
    }
}
