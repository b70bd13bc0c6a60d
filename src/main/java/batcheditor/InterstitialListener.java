package batcheditor;

import com.google.android.gms.ads.AdError;
import com.obrinex.ez.scanner.screens.batchmode.BatchEditorActivity;

import app.ads5.InterstitialAdManager;

/** After the interstitial shown on Next (closed or failed to show), the editor goes on. */
public final class InterstitialListener extends InterstitialAdManager.AdCloseCallback {
    public final BatchEditorActivity activity;

    public InterstitialListener(BatchEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SavePagesObserver.goOn(activity);
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        SavePagesObserver.goOn(activity);
    }
}
