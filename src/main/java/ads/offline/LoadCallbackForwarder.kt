package ads.offline

import com.google.android.gms.internal.play_billing.f0_2
import holder.OfflineAdHolder
import listener.OfflineAdListener

/**
 * Unlike LoadCallbackResetting, this only forwards results and leaves AdPrefs unchanged.
 */
class LoadCallbackForwarder(
    val parent: OfflineAdHolder
) : OfflineAdListener() {

    override fun onFailure(error: String) {
        // A null listener drops the result.
        val listener = parent.listener as f0_2?
        if (listener != null) {
            listener.b(error)
        }
    }

    override fun onSuccess(ad: OfflineAd?) {
        val listener = parent.listener as f0_2?
        if (listener != null) {
            listener.d(ad)
        }
    }
}
