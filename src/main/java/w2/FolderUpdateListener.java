package w2;

import android.animation.ValueAnimator;
import android.view.View;

/** While the folder list slides down, the overlay behind it fades in. */
public final class FolderUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View list;
    public final View overlay;

    public FolderUpdateListener(View list, View overlay) {
        this.list = list;
        this.overlay = overlay;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        overlay.setVisibility(View.VISIBLE);
        overlay.setAlpha(animation.getAnimatedFraction());
    }
}
