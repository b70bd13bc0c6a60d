package ads

/**
 * What the app does when a user acts on an ad's info controls ("why this ad", "remove ads", close).
 */
abstract class InfoAdsCallback {
    open fun show() {}

    open fun onInfoClicked() {}

    open fun onRemoveAds() {}

    open fun onClose() {}
}
