/*
 * Receives the AdMob app-open load result for an AppOpenAdManager. A loaded ad is stored in
 * manager.appOpenAd, where showAd picks it up first; a failure sets manager.loadFailed.
 */
package app.ads4;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        manager.appOpenAd = appOpenAd;
        new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        manager.loadFailed = true;
    }
}
