package com.obrinex.ez.scanner.screens.document.preview;

import ads.InterstitialAdLoader;

/** The interstitial the screen shows after its work (showExitAd): the screen stays open after it. */
public final class ExitAdListener implements InterstitialAdLoader.Listener {
    public final PreviewPdfActivity activity;

    public ExitAdListener(PreviewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.setAdShown(true);
    }

    @Override
    public void onAdFailedToShow() {
    }
}
