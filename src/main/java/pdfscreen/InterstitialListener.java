package pdfscreen;

import com.obrinex.ez.scanner.screens.pdfview.PdfActivity;

import ads.InterstitialAdLoader;

/** The PDF viewer's exit interstitial is gone (closed or failed to show): the screen closes. */
public final class InterstitialListener implements InterstitialAdLoader.Listener {
    public final PdfActivity activity;

    public InterstitialListener(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public void onAdFailedToShow() {
        activity.finish();
    }
}
