/*
 * Makes the purchase screen's content layout visible once the animation it listens to ends. Start
 * and repeat events are ignored.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;

import app.binding.VideoTutorialBinding;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;

public final class ShowThirdViewOnAnimationEnd implements Animation.AnimationListener {
    public final InAppPurchaseActivity activity;

    public ShowThirdViewOnAnimationEnd(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity's binding is cast to VideoTutorialBinding on each end event, so the screen must
     * be using that binding by then.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        ((VideoTutorialBinding) this.activity.binding).layoutContent.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
