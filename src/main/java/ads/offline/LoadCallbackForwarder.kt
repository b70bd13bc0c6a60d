/*
 * Relays each load success or failure to the holder's current listener, which is read at call
 * time, and drops the result when that listener is null.
 */
package ads.offline

import holder.OfflineAdHolder
import listener.OfflineAdListener

class LoadCallbackForwarder(
    val parent: OfflineAdHolder
) : OfflineAdListener() {

    override fun onFailure(error: String) {
        val listener = parent.listener as OfflineAdListener?
        if (listener != null) {
            listener.onFailure(error)
        }
    }

    override fun onSuccess(ad: OfflineAd?) {
        val listener = parent.listener as OfflineAdListener?
        if (listener != null) {
            listener.onSuccess(ad)
        }
    }
}
