package app.filter;

import android.os.CountDownTimer;
import android.view.View;

import app.ads5.InterstitialAdManager;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;

/**
 * The filter screen's wait after saving, as AdLoadingTimer is the older edit screen's: up to 4 s
 * in 200 ms steps for the interstitial; then the loading overlay goes, and a loaded ad is shown
 * (its close opens the result screen) or the result screen opens at once.
 */
public final class FilterLoader extends CountDownTimer {
    public final FilterActivity activity;

    public FilterLoader(FilterActivity activity) {
        super(4000L, 200L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        InterstitialAdManager ad = activity.getInterstitialAdsManager();
        // A buyer, a ready ad or a failed load ends the wait early.
        if (activity.isPurchased() || ad.adLoaded || (ad.admobReady && (ad.loadFailed || ad.ecoLoadFailed))) {
            cancel();
            onFinish();
        }
    }

    @Override
    public void onFinish() {
        activity.getBinding().loadingView.setVisibility(View.INVISIBLE);
        FilterActivityKt.updateDoneButton(activity);
        if (activity.isPurchased() || !activity.getInterstitialAdsManager().tryShowInterAd()) {
            FilterActivityKt.openResultScreen(activity);
        }
    }
}
