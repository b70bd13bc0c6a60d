package app.ads5;

import app.adevents.AdEventListener;

/**
 * Ad event listener bound to the manager that owns the eco loader.
 */
public final class EcoAdCallback extends AdEventListener {

    public final InterstitialAdManager manager;

    public EcoAdCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

}
