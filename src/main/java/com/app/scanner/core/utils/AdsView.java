package com.app.scanner.core.utils;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads4.BannerAdManager;

/**
 * The older screens' banner: the app's banner manager, loading the AdMob unit into the container;
 * the second network's placement is the manager's fallback ad id.
 */
public class AdsView {
    public final BannerAdManager bannerAdManager;

    public AdsView(Activity activity, String facebookPlacementId, String adUnitId, ViewGroup container) {
        bannerAdManager = new BannerAdManager(activity, adUnitId, container);
        bannerAdManager.adId = facebookPlacementId;
    }

    /** Loads a banner when show is true. */
    public void load(boolean show) {
        if (show) bannerAdManager.loadBanner();
    }
}
