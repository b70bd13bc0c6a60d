package w2;

import android.view.View;

public final class FolderAnimator {
    /** Slides the folder list to y over 300 ms, fading the overlay out and hiding it at the end. */
    public static void slideTo(View list, View overlay, int y) {
        list.animate().y(y).setDuration(300)
                .setUpdateListener(animation -> overlay.setAlpha(1f - animation.getAnimatedFraction()))
                .withEndAction(() -> overlay.setVisibility(View.INVISIBLE))
                .start();
    }
}
