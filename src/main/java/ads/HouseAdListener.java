package ads;

import app.ads4.AppOpenAdManager;
import callback.AdCallback;

/**
 * The splash's house app-open ad: a failed load is remembered on the manager as a failed AdMob load
 * is, so the splash goes on without it.
 */
public final class HouseAdListener extends AdCallback.Listener {
    public final AppOpenAdManager manager;

    public HouseAdListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        manager.loadFailed = true;
    }
}
