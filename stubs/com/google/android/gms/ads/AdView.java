// Stand-in for play-services-ads AdView (banner). It never fills: each loadAd reports NO_FILL to the
// listener set at that time, posted on the main thread as the real view does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public AdListener getAdListener() { return adListener; }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
        });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
