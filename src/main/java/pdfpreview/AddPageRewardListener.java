package pdfpreview;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;

/** Keeps the rewarded ad that unlocks adding pages to a long document, once it has loaded. */
public final class AddPageRewardListener extends RewardedAdLoadCallback {
    public final PreviewPdfActivity activity;

    public AddPageRewardListener(PreviewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        activity.interstitialAdA.rewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.interstitialAdA.rewardedAd = null;
    }
}
