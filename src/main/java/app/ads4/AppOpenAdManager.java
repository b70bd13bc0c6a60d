/*
 * Shows an app-open ad from whichever source is ready, then sends the user on to the main screen.
 * showAd prefers an AdMob AppOpenAd, set by AppOpenAdLoadListener. Otherwise it uses a loaded
 * AdLoader and opens EcoAppOpenAdActivity with the ad serialized to JSON plus three color extras.
 * Each source has its own inner callback. Both callbacks call startActivity.navigateToMain when it
 * is set and clear the static isShowing flag; on a normal close they also drop the held ads and
 * store the current time under BEFORE_TIME with Hawk. startActivity must be assigned before the ad
 * ends, or no navigation happens.
 */
package app.ads4;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;


import app.ads.model.AppAds;
import app.ads.view.AdLoader;
import ads.offline.OfflineAd;

import com.obrinex.ads.appopen.EcoAppOpenAdActivity;
import com.obrinex.ez.scanner.screens.start.StartActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import callback.AdCallback;
import com.google.gson.Gson;
import com.obrinex.ads.EcoAdsKt;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public final class AppOpenAdManager {
    /**
     * Static, so it is shared by every manager instance. While it is true, showAd does nothing,
     * which keeps a second ad from opening over one already on screen.
     */
    public static boolean isShowing;
    public final Activity activity;
    /**
     * Filled by AppOpenAdLoadListener on a successful AdMob load. showAd checks it first, so it
     * wins over loadedAd when both are present.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Alternative ad source, used only when appOpenAd is null and getLoaded() reports true.
     */
    public AdLoader loadedAd = null;
    public String adUnitId = "";
    /**
     * Set by AppOpenAdLoadListener when the AdMob load fails; showAd does not read it.
     */
    public boolean loadFailed = false;
    public boolean isLoading = false;
    /**
     * Target of navigateToMain once the ad ends. When it is null, the callbacks still reset
     * isShowing but no navigation happens.
     */
    public StartActivity startActivity;


    public AppOpenAdManager(Activity activity) {
        this.activity = activity;
    }


    public final void showAd() {
        if (!isShowing) {
            Activity activity = this.activity;
            if (appOpenAd != null) {
                // The callback is attached before show so that dismissal and show failure are
                // reported back to this manager.
                AppOpenAdManager.FullScreenContentCallback fullScreenContentCallback = new AppOpenAdManager.FullScreenContentCallback();
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(activity);
                return;
            }
            AdLoader loader = loadedAd;
            if (loader != null && loader.getLoaded()) {
                // The listener is replaced before any branch, so every failure path below reports
                // through AdLoaderListener.
                loader.adListener = new AppOpenAdManager.AdLoaderListener();
                AdLoader adLoader = loadedAd;
                // A null ad response selects the offline path; otherwise the online path is taken.
                if (adLoader.getAdResponse() == null) {
                    if (adLoader.getOfflineAd() != null) {
                        if (adLoader.adListener != null) {
                            isShowing = true;
                        }
                        // Posted as a sticky event, so a subscriber that registers after this call
                        // still receives the loader.
                        EventBus.getDefault().postSticky(adLoader);
                        OfflineAd offlineAd = adLoader.getOfflineAd();
                        String skipButtonColor = adLoader.getBackgroundColor();
                        String appNameColor = adLoader.getTextColor();
                        String skipTextColor = adLoader.getOverlayColor();
                        Intent intent = new Intent(activity, EcoAppOpenAdActivity.class);
                        Gson gson = new Gson();
                        if (offlineAd != null) {
                            // Offline ads go under data_offline with EXTRA_IS_ONLINE false, and
                            // the online branch uses data_res with true. The three color extras
                            // are the same in both branches.
                            intent.putExtra("data_offline", gson.toJson(offlineAd));
                            intent.putExtra("HEX_BG_BUTTON_SKIP_OPEN_APP", skipButtonColor);
                            intent.putExtra("EXTRA_IS_ONLINE", false);
                            intent.putExtra("HEX_BG_NAME_APP_SKIP_OPEN_APP", appNameColor);
                            intent.putExtra("HEX_BG_TV_SKIP_OPEN_APP", skipTextColor);
                            // NO_ANIMATION makes the ad screen appear without a transition.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            activity.startActivity(intent);
                            return;
                        }
                        Toast.makeText(activity, "Ads loading not complete ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // When the loader has neither an online nor an offline ad, onAdFailedToShow is called. That
                    // navigates to main and clears isShowing.
                    AdCallback.Listener callback = adLoader.adListener;
                    if (callback != null) {
                        callback.onAdFailedToShow("No ads to display");
                    }
                } else if (!(activity instanceof EcoAppOpenAdActivity)) {
                    // The online ad needs WebView support. Without it the show fails with "Not
                    // support WebView", which leads to navigateToMain through AdLoaderListener.
                    if (EcoAdsKt.isWebViewSupported(activity)) {
                        if (adLoader.adListener != null) {
                            isShowing = true;
                        }
                        EventBus.getDefault().postSticky(adLoader);
                        AppAds onlineAd = adLoader.getAdResponse();
                        String skipButtonColor = adLoader.getBackgroundColor();
                        String appNameColor = adLoader.getTextColor();
                        String skipTextColor = adLoader.getOverlayColor();
                        Intent intent = new Intent(activity, EcoAppOpenAdActivity.class);
                        Gson gson = new Gson();
                        if (onlineAd != null) {
                            intent.putExtra("data_res", gson.toJson(onlineAd));
                            intent.putExtra("HEX_BG_BUTTON_SKIP_OPEN_APP", skipButtonColor);
                            intent.putExtra("HEX_BG_NAME_APP_SKIP_OPEN_APP", appNameColor);
                            intent.putExtra("HEX_BG_TV_SKIP_OPEN_APP", skipTextColor);
                            intent.putExtra("EXTRA_IS_ONLINE", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            activity.startActivity(intent);
                            return;
                        }
                        Toast.makeText(activity, "Ads loading not complete ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AdCallback.Listener callback = adLoader.adListener;
                    if (callback != null) {
                        callback.onAdFailedToShow("Not support WebView");
                    }
                }
            }
        }
    }

    private final class FullScreenContentCallback extends com.google.android.gms.ads.FullScreenContentCallback {
        public void onAdDismissedFullScreenContent() {
            // Both references are cleared so that the next showAd cannot replay an ad already
            // consumed.
            appOpenAd = null;
            loadedAd = null;
            StartActivity startActivity = AppOpenAdManager.this.startActivity;
            if (startActivity != null) {
                startActivity.navigateToMain(); // after the ad, the next screen
            }

            isShowing = false;
            // The dismissal time is saved under BEFORE_TIME; a show failure does not update it.
            Hawk.put("BEFORE_TIME", System.currentTimeMillis());
        }


        /**
         * On a show failure the ad references are kept, unlike on dismissal.
         */
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            StartActivity startActivity = AppOpenAdManager.this.startActivity;
            if (startActivity != null) {
                startActivity.navigateToMain();
            }

            isShowing = false;
        }


        public void onAdShowedFullScreenContent() {
            // Sets isShowing for AdMob ads, because showAd sets it only on the AdLoader paths.
            isShowing = true;
        }
    }

    /**
     * onAdClosed mirrors the AdMob dismissal and onAdFailedToShow mirrors the show failure, including the same isShowing
     * and BEFORE_TIME handling.
     */
    private final class AdLoaderListener extends AdCallback.Listener {
        /**
         * Unlike the AdMob dismissal, navigation runs here before isShowing is cleared.
         */
        public void onAdClosed() {
            StartActivity startActivity = AppOpenAdManager.this.startActivity;
            if (startActivity != null) {
                startActivity.navigateToMain(); // after the ad, the next screen
            }

            isShowing = false;
            appOpenAd = null;
            loadedAd = null;
            Hawk.put("BEFORE_TIME", System.currentTimeMillis());
        }


        public void onAdFailedToShow(String messages) {
            StartActivity startActivity = AppOpenAdManager.this.startActivity;
            if (startActivity != null) {
                startActivity.navigateToMain();
            }

            isShowing = false;
        }
    }
}
