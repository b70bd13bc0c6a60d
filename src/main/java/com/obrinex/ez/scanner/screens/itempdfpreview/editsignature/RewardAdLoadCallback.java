package com.obrinex.ez.scanner.screens.itempdfpreview.editsignature;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Keeps the loaded rewarded ad for the reward dialog's confirm; a failed load leaves none, so saving stays locked. */
public final class RewardAdLoadCallback extends RewardedAdLoadCallback {
    public final EditSignatureActivity activity;

    public RewardAdLoadCallback(EditSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        activity.rewardedAd.rewardedAd = ad;
    }
}
