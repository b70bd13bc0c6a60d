package pdfpreview;

import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;

/** Keeps the rewarded ad that unlocks the high-quality export, once it has loaded. */
public final class HighQualityRewardListener extends AddPageRewardListener {
    public HighQualityRewardListener(PreviewPdfActivity activity) {
        super(activity.interstitialAdB);
    }
}
