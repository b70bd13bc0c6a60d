/*
 * Runs one of two deferred actions, chosen by kind. Kind 0 starts the payload animation on the
 * purchase screen's fourth item layout. Any other kind opens an offline ad's redirect URL using a
 * banner view's context. The target is typed as KeyEvent.Callback, which both activities and views
 * implement, and is cast to the type each kind expects.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.animation.Animation;

import ads.offline.OfflineAd;
import app.binding.VideoTutorialBinding;
import com.obrinex.ads.EcoAdsKt;

import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTaskRunnable implements Runnable {
    public final int kind;
    /**
     * Typed broadly so that a single field can hold either the purchase activity or the banner
     * view.
     */
    public final KeyEvent.Callback target;
    public final Object payload;

    public ViewTaskRunnable(KeyEvent.Callback callback, Object obj, int i) {
        this.kind = i;
        this.target = callback;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) callback;
                Animation animation = (Animation) obj;
                int i2 = InAppPurchaseActivity.DEFAULT_STATE;
                ((VideoTutorialBinding) inAppPurchaseActivity.binding).layoutItemFour.startAnimation(animation);
                return;
            default:
                EcoBannerAdView ecoBannerAdView = (EcoBannerAdView) callback;
                OfflineAd offlineAd = (OfflineAd) obj;
                Context context = ecoBannerAdView.getContext();
                // Throws NullPointerException with this message if the banner has no context,
                // before any link is opened.
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                EcoAdsKt.openLink(context, offlineAd.app.getUrlRedirect());
                return;
        }
    }
}
