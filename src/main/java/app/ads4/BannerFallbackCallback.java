/*
 * Info-click handler for the fallback banner. It opens the paywall from the manager's activity,
 * passing false as the second argument.
 */
package app.ads4;

import ads.InfoAdsCallback;

import com.obrinex.ez.scanner.utils.AppUtils;

public final class BannerFallbackCallback extends InfoAdsCallback {
    public final BannerAdManager manager;

    public BannerFallbackCallback(BannerAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onInfoClicked() {
        AppUtils.openPaywallFromMore(manager.activity, false);
    }
}
