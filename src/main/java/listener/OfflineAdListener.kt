package listener

import ads.offline.OfflineAd

/**
 * Result of an offline ad load: the ad, or the reason there is none.
 */
abstract class OfflineAdListener {
    open fun onFailure(error: String) {}

    open fun onSuccess(ad: OfflineAd?) {}
}
