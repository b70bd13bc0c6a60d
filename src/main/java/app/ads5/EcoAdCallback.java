package app.ads5;

import callback.AdCallback;

/**
 * Load listener of the eco interstitial, bound to the manager that owns the eco loader: it keeps
 * the manager's eco flags in step, as the AdMob load callback does for AdMob.
 */
public final class EcoAdCallback extends AdCallback.Listener {

    public final InterstitialAdManager manager;

    public EcoAdCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        manager.ecoLoaded = true;
        manager.ecoLoadFailed = false;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        manager.ecoLoaded = false;
        manager.ecoLoadFailed = true;
    }
}
