/*
 * Keeps at most one rewarded ad and tracks it with a numeric loadState: 0 is idle, 1 is loading, 2
 * is loaded, and RewardAdCallback sets 4 while the ad shows. loadAd sends a request only from
 * state 0. On success it stores the ad and attaches a RewardAdCallback, which later resets this
 * manager, reports rewardEarned to the callback and reloads.
 */
package app.ads2

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.callback.ViewActionHandler
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardAdManager {

    /**
     * Both lateinit properties must be set before loadAd runs, or reading them throws.
     */
    lateinit var activity: AppCompatActivity
    lateinit var adUnitId: String

    @JvmField
    var loadState = 0
    @JvmField
    var rewardedAd: RewardedAd? = null
    @JvmField
    var callback: ViewActionHandler? = null
    var rewardEarned = false
    var retryCount = 0

    fun loadAd() {
        Log.d("LAM", "load: ")
        // Any other state does nothing, so calls made while a load is running or an ad is held do
        // not send duplicate requests.
        when (loadState) {
            0 -> {
                Log.d("LAM", "loadding: ")
                loadState = 1
                val adRequest = AdRequest.Builder().build()
                RewardedAd.load(
                    activity.applicationContext,
                    adUnitId,
                    adRequest,
                    object : RewardedAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d("LAM", "onAdFailedToLoad:Reward ${adError.message}")
                            // Going back to 0 only allows a later loadAd call to try again; this
                            // callback starts no retry itself.
                            loadState = 0
                            rewardedAd = null
                        }

                        override fun onAdLoaded(rewardedAd_: RewardedAd) {
                            Log.d("LAM", "onAdLoaded:Reward ")
                            loadState = 2
                            rewardedAd = rewardedAd_
                            // Without this callback, dismissal would leave the state at 4 and
                            // block every later load.
                            rewardedAd_.fullScreenContentCallback = RewardAdCallback(this@RewardAdManager)
                        }
                    })
            }
        }
    }
}
