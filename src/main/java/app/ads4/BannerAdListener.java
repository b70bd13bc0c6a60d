/*
 * Standalone AdMob listener for a BannerAdManager that copies the success and failure handling of
 * the manager's inline listener, without the fallback banner or analytics. On load it shows the
 * container, swaps in the manager's adView and calls e(). On failure it empties and hides the
 * container and calls d(adError).
 */
package app.ads4;

import android.view.View;


import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final BannerAdManager adManager;

    public BannerAdListener(BannerAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdLoaded() {
        adManager.container.setVisibility(View.VISIBLE);
        adManager.container.removeAllViews();
        adManager.container.addView(adManager.adView);
        adManager.container.setDescendantFocusability(393216);
        BannerCallback iAdCallback = adManager.callback;
        if (iAdCallback != null) {
            iAdCallback.e();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        adManager.container.removeAllViews();
        adManager.container.setVisibility(View.GONE);
        BannerCallback iAdCallback = adManager.callback;
        if (iAdCallback != null) {
            iAdCallback.d(adError);
        }
    }
}
