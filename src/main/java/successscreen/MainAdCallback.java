package successscreen;

import com.obrinex.ez.scanner.screens.success.SuccessActivity;

import interstitial.InterstitialAdManager;

/** The back interstitial closed: the success screen goes on to the main screen. */
public final class MainAdCallback implements InterstitialAdManager.AdListener {
    public final SuccessActivity activity;

    public MainAdCallback(SuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.goToMain();
    }
}
