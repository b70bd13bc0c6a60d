/*
 * Handles full-screen events for a loaded rewarded ad. When the ad is dismissed or fails to show,
 * it sets the manager back to state 0, clears the ad, reports the outcome to the manager's
 * callback and starts a new load. While the ad is showing, the state is 4.
 */
package app.ads2

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardAdCallback(private val adManager: RewardAdManager) : FullScreenContentCallback() {
    override fun onAdClicked() {}

    override fun onAdDismissedFullScreenContent() {
        adManager.loadState = 0
        adManager.rewardedAd = null
        // The callback must run before the reset below, so that it receives the reward flag from
        // this showing.
        adManager.callback?.invoke(adManager.rewardEarned)
        adManager.rewardEarned = false
        // The reset to state 0 above is what lets loadAd start a new request.
        adManager.loadAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        adManager.loadState = 0
        adManager.rewardedAd = null
        adManager.rewardEarned = false
        adManager.callback?.invoke(false)
        adManager.loadAd()
    }

    override fun onAdImpression() {}
    override fun onAdShowedFullScreenContent() {
        adManager.loadState = 4
    }
}
