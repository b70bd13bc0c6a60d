package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * An AdMob interstitial of the older screens. showAd() answers whether an ad went up; listener
 * hears when it closes or fails to show.
 */
public class InterstitialAdLoader {
    /** Told about the interstitial that was shown. */
    public interface Listener {
        void onAdClosed();

        void onAdFailedToShow();
    }

    public final Activity activity;
    public final String adUnitId;
    public Listener listener;
    /** Shows a loading screen just before the ad (the screens set it; the ad covers it anyway). */
    public boolean showLoading;
    public boolean isLoaded;
    public boolean isShowing;
    public InterstitialAd interstitialAd;

    public InterstitialAdLoader(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void load() {
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                isLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
                isLoaded = false;
            }
        });
    }

    public boolean showAd() {
        if (!isLoaded || interstitialAd == null || activity.isFinishing()) return false;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isShowing = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isShowing = false;
                if (listener != null) listener.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                isShowing = false;
                if (listener != null) listener.onAdFailedToShow();
            }
        });
        isLoaded = false;
        interstitialAd.show(activity);
        return true;
    }
}
