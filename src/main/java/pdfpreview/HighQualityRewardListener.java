package pdfpreview;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;

/** Keeps the rewarded ad that unlocks the high-quality export, once it has loaded. */
public final class HighQualityRewardListener extends RewardedAdLoadCallback {
    public final PreviewPdfActivity activity;

    public HighQualityRewardListener(PreviewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        activity.interstitialAdB.rewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.interstitialAdB.rewardedAd = null;
    }
}
