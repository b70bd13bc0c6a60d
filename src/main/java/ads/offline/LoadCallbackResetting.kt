package ads.offline

import holder.OfflineAdHolder
import listener.OfflineAdListener
import prefs.AdPrefs

/**
 * Forwards load results to the holder's listener and updates the stored login state.
 */
class LoadCallbackResetting(val parent: OfflineAdHolder) : OfflineAdListener() {
    /**
     * The listener may be null; the state below is updated either way.
     */
    override fun onFailure(error: String) {
        (parent.listener as OfflineAdListener?)?.onFailure(error)
        AdPrefs.setLoggedIn(false)
    }

    /**
     * A success marks the user logged in and clears the pending reload flag.
     */
    override fun onSuccess(ad: OfflineAd?) {
        (parent.listener as OfflineAdListener?)?.onSuccess(ad)
        AdPrefs.setLoggedIn(true)
        AdPrefs.isReloadRequired = false
    }
}
