package com.obrinex.ez.scanner.utils.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.obrinex.ez.scanner.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.orhanobut.hawk.Hawk;

import java.util.Date;

/**
 * Tracks the started or resumed activity through application-wide callbacks, so a loaded app open
 * ad has an activity to show on.
 */
public class SplashAppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public boolean loadFailed = false;
    /**
     * Inner class that receives the result of loading the app open ad.
     */
    private class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Only flags the failure; whatever appOpenAd held stays as it was. loadAd resets this
            // flag.
            loadFailed = true;
        }

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            super.onAdLoaded(ad);
            appOpenAd = ad;
            // Wall-clock stamp that isAdAvailable measures the four-hour expiry from.
            loadTime = (new Date()).getTime();
        }
    }

    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    /** The older screens put themselves here while they are in front, as the app open ad's screen. */
    public Activity activity;

    public AppOpenAdLoadCallback loadCallback;
    public final MyApplication application;
    public long loadTime = 0;

    public SplashAppOpenManager(MyApplication application) {
        this.application = application;
            this.application.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }
    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad that has not expired yet.
        loadFailed = false;
        // loadFailed is already cleared here, so an early return reports no failure while the held
        // ad is reused.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAdLoadCallback();
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                application, "ca-app-pub-0000000000000000/0000000000", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Utility method that checks if an ad exists and was loaded less than four hours ago.
     *
     * @return Returns {@code true} if an app open ad is available.
     */
    public boolean isAdAvailable() {
        // 14400000 ms is 4 h (4 × 60 × 60 × 1000). The null check comes first, so the initial
        // loadTime of 0 never counts as fresh.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // isShowingAd is static and shared by every instance.
        if (!SplashAppOpenManager.isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // A dismissed app open ad is dropped and a fresh one requested.
                            // BEFORE_TIME in Hawk records the dismissal time.
                            appOpenAd = null;
                            SplashAppOpenManager.isShowingAd = false;
                            Hawk.put("BEFORE_TIME", System.currentTimeMillis());
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            SplashAppOpenManager.isShowingAd = false;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            SplashAppOpenManager.isShowingAd = true;
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();

                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            // Reached with no ad, an expired ad or an ad already showing. loadAd returns early if
            // an unexpired ad is still held.
            loadAd();
        }
    }



    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the current activity clears the reference. It is set again on the next start or
        // resume.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
