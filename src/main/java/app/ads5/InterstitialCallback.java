/*
 * Receives the AdMob interstitial's full-screen events, attached in InterstitialAdManager's load
 * callback, and writes the results back into that manager's public flags and overlay. A dismissal
 * clears the spent ad, restarts the cooldown by storing BEFORE_TIME, takes the overlay down, tells
 * the listener and may reload. A show failure clears the ad and the overlay at once without
 * restarting the cooldown.
 */
package app.ads5;

import android.os.Handler;


import com.obrinex.ez.scanner.helper.HawkHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;

    public InterstitialCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        HawkHelper.setInterstitialAdsShowing(true);
        manager.adShowing = true;
        InterstitialAdManager.AdCloseCallback listener = manager.listener;
        if (listener != null) {
            listener.getClass();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        HawkHelper.setInterstitialAdsShowing(false);
        // Dropping the ad keeps tryShowInterAd from choosing AdMob until a new load succeeds.
        manager.adLoaded = false;
        manager.adShowing = false;
        manager.interstitialAd = null;
        new Thread(new BeforeTimeRecorder()).start();
        if (manager.loadingDialog != null && manager.loadingDialog.isShowing() &&
                !manager.activity.isFinishing() && !manager.activity.isDestroyed()) {
            // Waits one second, and only when the overlay is still up and the activity can still
            // show UI, then takes the overlay down.
            new Handler().postDelayed(manager.loadingDialog::dismiss, 1000);
        }
        // The listener hears of the close before the delayed overlay dismissal runs.
        InterstitialAdManager.AdCloseCallback listener = manager.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
        if (manager.reloadPending) {
            manager.loadAdmobInterAd();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        HawkHelper.setInterstitialAdsShowing(false);
        // No BEFORE_TIME is stored here, so the cooldown keeps its previous start.
        manager.interstitialAd = null;
        if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
            manager.loadingDialog.dismiss();
        }
        manager.adLoaded = false;
        manager.loadFailed = true;
        manager.adShowing = false;
        InterstitialAdManager.AdCloseCallback listener = manager.listener;
        if (listener != null) {
            listener.onAdFailedToShow(adError);
        }
    }
}
