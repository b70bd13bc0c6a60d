package callback

/**
 * Events of an eco full-screen ad (app open or interstitial): its load, its show and its close.
 */
class AdCallback {
    abstract class Listener {
        open fun onAdLoaded() {}

        open fun onAdFailedToLoad(error: String) {}

        open fun onAdShown() {}

        open fun onAdFailedToShow(message: String) {}

        open fun onAdClosed() {}
    }
}
