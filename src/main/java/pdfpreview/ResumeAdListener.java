package pdfpreview;

import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;

import ads.InterstitialAdLoader;

/** The interstitial shown on leaving the screen: once it closes (or fails) the screen finishes. */
public final class ResumeAdListener implements InterstitialAdLoader.Listener {
    public final PreviewPdfActivity activity;

    public ResumeAdListener(PreviewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.setAdShown(true);
        activity.finish();
    }

    @Override
    public void onAdFailedToShow() {
        activity.finish();
    }
}
