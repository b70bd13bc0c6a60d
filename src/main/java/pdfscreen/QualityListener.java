package pdfscreen;

import com.obrinex.ez.scanner.screens.pdfview.PdfActivity;

/**
 * The quality dialog of the PDF viewer: a chosen quality converts the pages (JPEG); high quality
 * without the purchase offers the premium dialog instead.
 */
public final class QualityListener implements listeners.QualityListener {
    public final PdfActivity activity;

    public QualityListener(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardRequired() {
        activity.premiumDialog.show();
    }

    @Override
    public void onQualitySelected(int quality, boolean share) {
        activity.convertWithQuality(quality, false);
    }
}
