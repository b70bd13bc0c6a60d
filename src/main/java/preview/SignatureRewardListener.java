/*
 * Load callback for the signature reward ad: it stores the loaded ad in the getInterstitialAd
 * holder, where RewardWatchListener looks for type 4's ad on confirm.
 */
package preview;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obrinex.ez.scanner.screens.itempdfpreview.ItemPdfPreviewActivity;

/** Keeps the loaded signature reward ad for the reward dialog's confirm. */
public final class SignatureRewardListener extends RewardedAdLoadCallback {
    public final ItemPdfPreviewActivity activity;

    public SignatureRewardListener(ItemPdfPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        activity.getInterstitialAd().rewardedAd = ad;
    }
}
