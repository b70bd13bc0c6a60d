package interstitial;

import app.ads5.InterstitialAdManager;

/** The interstitial's events under the older screens' names: a closed ad is dismissed. */
public abstract class InterstitialAdListener extends InterstitialAdManager.AdCloseCallback {
    @Override
    public void onAdClosed() {
        onAdDismissed();
    }

    public abstract void onAdDismissed();

    public void onAdLoaded() {
    }
}
