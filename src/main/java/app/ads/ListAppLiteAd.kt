/*
 * Bundles an ad id with its AppLite entries and an optional listener.
 */
package app.ads

import app.ads.model.AppLite
import app.camera.FolderViewUtils

data class ListAppLiteAd(
    val adId: String,
    val apps: List<AppLite>,
    val listener: FolderViewUtils?
)
