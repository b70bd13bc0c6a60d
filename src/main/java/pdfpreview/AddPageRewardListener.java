package pdfpreview;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;

import ads.RewardedAdLoader;

/** Keeps the rewarded ad that unlocks adding pages to a long document on its loader, once it has loaded. */
public class AddPageRewardListener extends RewardedAdLoadCallback {
    public final RewardedAdLoader loader;

    public AddPageRewardListener(PreviewPdfActivity activity) {
        this(activity.interstitialAdA);
    }

    protected AddPageRewardListener(RewardedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        loader.rewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        loader.rewardedAd = null;
    }
}
