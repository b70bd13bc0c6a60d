package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Loads one rewarded ad for an older screen; the screen's callback hears the result and keeps the ad. */
public final class RewardedAdLoader {
    public final Activity activity;
    public final String adUnitId;
    public RewardedAdLoadCallback adLoadCallback;
    public RewardedAd rewardedAd;

    public RewardedAdLoader(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void load() {
        RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), adLoadCallback);
    }
}
