/*
 * Loads and shows full-screen interstitials from two sources, an AdMob ad and an
 * EcoInterstitialAd, and keeps their state in public flags that the load and show callbacks write
 * back into. tryShowInterAd checks a cooldown kept in Hawk and whether either ad is ready, then
 * shows an overlay dialog and posts a TaskRunner. Each close stores BEFORE_TIME to restart the
 * cooldown. Each close or show failure drops the spent ad and tells the optional AdCloseCallback.
 */
package app.ads5;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import app.actions.TaskRunner;
import app.ecoads.EcoInterstitialAd;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import callback.AdCallback;
import com.orhanobut.hawk.Hawk;

import java.util.Objects;

public final class InterstitialAdManager {

    public final Activity activity;

    public final String adUnitId;

    public String ecoAdUnitId = "";

    public InterstitialAd interstitialAd;

    public EcoInterstitialAd ecoLoader;

    public final Dialog loadingDialog;

    public boolean adLoaded = false;

    /**
     * Set on any finished AdMob load, success or failure, and not cleared when a new load starts.
     */
    public boolean admobReady = false;

    public boolean loadFailed = false;

    public boolean ecoLoaded = false;

    public boolean ecoLoadFailed = false;

    /**
     * True from when either ad reports it is on screen until it closes or fails to show.
     */
    public boolean adShowing = false;

    /**
     * When true, a closed ad starts a fresh load from the same source.
     */
    public boolean reloadPending = false;

    public AdCloseCallback listener;

    /** Told when an interstitial closes, fails to load, or fails to show. */
    public abstract static class AdCloseCallback {
        public void onAdClosed() {
        }

        public void onAdFailedToLoad(LoadAdError adError) {
        }

        public void onAdFailedToShow(AdError adError) {
        }
    }

    /**
     * Builds the overlay once: non-cancelable, untitled, transparent and filling the screen.
     */
    public InterstitialAdManager(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;

        loadingDialog = new Dialog(activity, R.style.AppTheme);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setContentView(R.layout.layout_over_ads_inter);
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void loadAdmobInterAd() {
        // Clearing adLoaded keeps tryShowInterAd from reusing the old interstitialAd, which stays
        // set, until the new load succeeds.
        adLoaded = false;
        loadFailed = false;
        Log.d("LAM", "loadAdmobInterAds: ");
        adShowing = false;

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback() {
            // Only this failure path, not the success one, calls the listener.
            @Override public void onAdFailedToLoad(LoadAdError mLoadAdError) {
                interstitialAd = null;
                admobReady = true;
                adLoaded = false;
                Log.d("LAM", "onAdLoaded: " + mLoadAdError.getMessage());
                loadFailed = true;
                if (listener != null) {
                    listener.onAdFailedToLoad(mLoadAdError);
                }
            }

            @Override public void onAdLoaded(InterstitialAd interstitialAd) {
                Log.d("LAM", "onAdLoaded: ".concat(adUnitId));
                adLoaded = true;
                admobReady = true;
                interstitialAd.setImmersiveMode(true);
                // The parameter shadows the field, so the outer instance is named.
                InterstitialAdManager.this.interstitialAd = interstitialAd;
                // Its full-screen events then update this manager through InterstitialCallback.
                interstitialAd.setFullScreenContentCallback(new InterstitialCallback(InterstitialAdManager.this));
            }
        };
        InterstitialAd.load(activity, adUnitId, adRequest, callback);
    }

    public void loadAdmobInterAdDelayed() {
        loadAdmobInterAd();
        // Starts the load now and the eco load on the current thread's looper 200 ms later.
        new Handler().postDelayed(this::loadEcoInterAd, 200);
    }

    /**
     * Each call builds a new loader and makes it ecoLoader; EcoAdCallback then sets ecoLoaded or
     * ecoLoadFailed.
     */
    public void loadEcoInterAd() {
        Log.d("LAM", "loadEcoInterAds: ");
        EcoInterstitialAd ad2 = new EcoInterstitialAd();
        ad2.context = activity;
        ad2.adId = ecoAdUnitId;
        ecoLoader = ad2;
        ad2.adListener = new EcoAdCallback(this);
        ad2.fullScreenCallback = new AdCallback.Listener() {
            public void onAdShown() {
                HawkHelper.setInterstitialAdsShowing(true);
                adShowing = true;
                if (listener != null) {
                    listener.getClass();
                }
            }

            public void onAdFailedToShow(String message) {
                HawkHelper.setInterstitialAdsShowing(false);
                ecoLoader = null;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ecoLoaded = false;
                ecoLoadFailed = true;
                adShowing = false;
                if (listener != null) {
                    // Eco failures carry only a message, so the listener gets a null AdError.
                    listener.onAdFailedToShow(null);
                }
            }

            public void onAdClosed() {
                HawkHelper.setInterstitialAdsShowing(false);
                ecoLoaded = false;
                adShowing = false;
                ecoLoader = null;
                new Thread(new BeforeTimeWriter()).start();
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (listener != null) {
                    listener.onAdClosed();
                }
                // Only the eco source reloads here; AdMob reloads from InterstitialCallback.
                if (reloadPending) {
                    loadEcoInterAd();
                }
            }
        };
        // An empty eco id fails at once on the main thread; a non-empty id loads on IO with the
        // activity.
        ad2.load(activity);
    }

    public boolean tryShowInterAd() {
        // A missing BEFORE_TIME reads as 0, so the first check passes under the default limit.
        // With the default 10000 ms limit, a call 6000 ms after a close fails and a call 12000 ms
        // after passes.
        boolean interAddValid = System.currentTimeMillis() - Hawk.get("BEFORE_TIME", 0L) >= Hawk.get("TIME_LIMIT_SHOW_INTER", 10000L);
        // AdMob needs its ad and adLoaded, eco needs its loader and ecoLoaded; either pair is
        // enough.
        if (interAddValid && ((interstitialAd != null && adLoaded) || (ecoLoader != null && ecoLoaded))) {
            HawkHelper.setInterstitialAdsShowing(true);
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            if (activity != null) {
                // The overlay stays up 750 ms before TaskRunner runs on this thread's looper.
                new Handler().postDelayed(new TaskRunner(5, this), 750);
                return true;
            }
        } else {
            return false;
        }
        return true;
    }
}
