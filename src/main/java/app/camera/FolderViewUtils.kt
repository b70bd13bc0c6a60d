package app.camera

import app.ads.ListAppLiteAd
import app.ads.model.AppLite

/**
 * Told when the eco app list has loaded and when one of its apps is tapped.
 */
abstract class FolderViewUtils {
    open fun onAdLoaded(ad: ListAppLiteAd?) {}

    open fun onAppClicked(appLite: AppLite) {}
}
