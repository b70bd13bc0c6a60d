package moreappads

/** The more-apps screen's event (EventBus, sticky): nothing in the app posts one. */
class EcoMoreAppAds

/** Opens an app's store link from the more-apps list. */
interface MoreAppLinkListener {
    fun openLink(linkTracking: String)
}
