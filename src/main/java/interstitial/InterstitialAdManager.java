/*
 * Loads one AdMob interstitial and shows it on request, or as soon as it loads. show() needs both
 * loaded and interstitialAd, and it clears loaded, so each loaded ad shows at most once until
 * load() runs again.
 */
package interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * An AdMob interstitial of the success screen. show() answers whether an ad went up; adListener
 * hears when it closes. With autoShow the ad shows as soon as it loads.
 */
public class InterstitialAdManager {
    /** Told when a shown interstitial closes. */
    public interface AdListener {
        void onAdClosed();
    }

    public final Activity activity;
    public final String adUnitId;
    public String placement = "";
    public AdListener adListener;
    public boolean autoShow;
    public boolean loaded;
    public InterstitialAd interstitialAd;

    public InterstitialAdManager(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void load() {
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                loaded = true;
                // autoShow is read only here, so it must be set before the load completes to take
                // effect.
                if (autoShow) show();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
                loaded = false;
            }
        });
    }

    public boolean show() {
        // Nothing is shown over a finishing activity; the caller gets false and can go on without
        // the ad.
        if (!loaded || interstitialAd == null || activity.isFinishing()) return false;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (adListener != null) adListener.onAdClosed();
            }
        });
        // Cleared before showing, so a second show() while this ad is up returns false.
        loaded = false;
        interstitialAd.show(activity);
        return true;
    }
}
