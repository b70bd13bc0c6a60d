package cardpreview;

import com.obrinex.ez.scanner.screens.idcard.IdCardActivity;

import ads.InterstitialAdLoader;

/** The ID card screen's interstitial: once it closes, or fails to show, the screen goes on. */
public final class InterstitialListener implements InterstitialAdLoader.Listener {
    public final IdCardActivity activity;

    public InterstitialListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        IdCardActivity.navigateToSuccess(activity);
    }

    @Override
    public void onAdFailedToShow() {
        IdCardActivity.navigateToSuccess(activity);
    }
}
