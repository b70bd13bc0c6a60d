/*
 * Load callback for the text-extract reward ad: the loaded ad replaces whatever the getRewardedAd
 * holder had, and RewardWatchListener with type 5 shows it from there.
 */
package preview;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obrinex.ez.scanner.screens.itempdfpreview.ItemPdfPreviewActivity;

/** Keeps the loaded text-extract reward ad for the reward dialog's confirm. */
public final class ExtractRewardListener extends RewardedAdLoadCallback {
    public final ItemPdfPreviewActivity activity;

    public ExtractRewardListener(ItemPdfPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        activity.getRewardedAd().rewardedAd = ad;
    }
}
