package successscreen;

import com.obrinex.ez.scanner.screens.success.SuccessActivity;

import interstitial.InterstitialAdManager;

/** The add-page interstitial closed: the camera opens to add the page. */
public final class AddPageAdCallback implements InterstitialAdManager.AdListener {
    public final SuccessActivity activity;

    public AddPageAdCallback(SuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.openCameraToAddPage();
    }
}
