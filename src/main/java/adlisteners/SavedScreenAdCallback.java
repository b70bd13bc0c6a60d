package adlisteners;

import com.obrinex.ez.scanner.screens.saved.SavedActivity;

import ads.InterstitialAdLoader;

/** The saved screen's interstitial is gone (closed or failed to show): the screen goes on. */
public final class SavedScreenAdCallback implements InterstitialAdLoader.Listener {
    public final SavedActivity activity;

    public SavedScreenAdCallback(SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.onReadyToProceed();
    }

    @Override
    public void onAdFailedToShow() {
        activity.onReadyToProceed();
    }
}
