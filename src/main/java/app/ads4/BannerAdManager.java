/*
 * Loads an adaptive AdMob banner into a given container, and if AdMob fails, loads an
 * EcoBannerAdView into the same container. loadBanner sizes the banner to the screen width in dp,
 * requests it, and attaches a listener. That listener shows the container on success and reports
 * to the optional BannerCallback through e() on load and d(adError) on failure. Clicks and
 * impressions are logged to Firebase Analytics. adId must be set before a failure for the fallback
 * banner to carry an id.
 */
package app.ads4;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import analytics.AnalyticsTracker;

import callbacks.EcoBannerListener;

import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.ads.banner.EcoBannerAdLifecycle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class BannerAdManager {
    public AdView adView;
    public final String adUnitId;
    public final ViewGroup container;
    public final Activity activity;
    /**
     * Read only on the fallback path and passed to EcoBannerAdView; it is null if never set.
     */
    public String adId;
    public BannerCallback callback;
    public EcoBannerAdView ecoBannerView;

    public BannerAdManager(Activity activity, String adUnitId, ViewGroup container) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.container = container;
    }

    public final void loadBanner() {
        Activity activity = this.activity;
        // Each call creates a new AdView and replaces the previous reference.
        this.adView = new AdView(activity);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts the width to dp with truncation. For example, a 1080 px screen at density 2.75
        // gives 392.72, so the width is 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize= AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        AdView adView = this.adView;
        adView.setAdSize(adSize);
        this.adView.setAdUnitId(this.adUnitId);
        this.adView.loadAd(adRequest.build());
        this.adView.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {
                BannerAdManager manager = BannerAdManager.this;
                // The container is cleared first so that only this banner is shown, even if
                // loadBanner ran before.
                manager.container.setVisibility(View.VISIBLE);
                manager.container.removeAllViews();
                manager.container.addView(manager.adView);
                manager.container.setDescendantFocusability(393216);
                BannerCallback callback = manager.callback;
                if (callback != null) {
                    callback.e();
                }
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                Log.e("BannerDebug", "loadBannerCross: ");
                BannerAdManager manager = BannerAdManager.this;
                EcoBannerListener adRequest2 = new EcoBannerListener(manager);
                // The cast throws ClassCastException if the activity is not an AppCompatActivity.
                AppCompatActivity activity = (AppCompatActivity) manager.activity;
                String adId = manager.adId;
                EcoBannerAdView ecoBannerView = new EcoBannerAdView(activity, null);
                ecoBannerView.adId = adId;
                ecoBannerView.adRequest = adRequest2;
                Lifecycle lifecycle = activity.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver(new EcoBannerAdLifecycle(ecoBannerView));
                }

                // The view is stored before load so that the info-callback line below can reach it
                // through the manager.
                manager.ecoBannerView = ecoBannerView;
                ecoBannerView.load(manager.container);
                // A tap on the fallback banner's info control opens the paywall through
                // BannerFallbackCallback.
                manager.ecoBannerView.setInfoAdsCallback(new BannerFallbackCallback(manager));

                super.onAdFailedToLoad(adError);
                BannerCallback callback = manager.callback;
                if (callback != null) {
                    // The callback still receives d(adError) even though a fallback banner is now
                    // loading.
                    callback.d(adError);
                }
            }

            @Override
            public final void onAdClosed() {
                super.onAdClosed();
            }

            // Each click logs Ad_click_banner. Each impression, below, logs both Ad_show_banner
            // and Ad_show_all.
            @Override
            public final void onAdClicked() {
                ((FirebaseAnalytics) AnalyticsTracker.lazyAnalytics.getValue()).logEvent("Ad_click_banner", new Bundle());
            }

            @Override
            public final void onAdImpression() {
                super.onAdImpression();
                ((FirebaseAnalytics) AnalyticsTracker.lazyAnalytics.getValue()).logEvent("Ad_show_banner", new Bundle());
                ((FirebaseAnalytics) AnalyticsTracker.lazyAnalytics.getValue()).logEvent("Ad_show_all", new Bundle());
            }
        });
    }

}
