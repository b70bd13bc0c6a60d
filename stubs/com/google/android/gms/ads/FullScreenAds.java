// Part of the play-services-ads stand-in: the full-screen loads (app open, interstitial, rewarded) never
// fill; each reports NO_FILL on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class FullScreenAds {
    private FullScreenAds() {}

    public static void noFill(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
