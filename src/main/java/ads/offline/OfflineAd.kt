/*
 * Pairs loaded app info with the listener given when built.
 */
package ads.offline

import app.ads.model.AppInfo
import listener.OfflineAdListener

data class OfflineAd(
	@JvmField
	val app: AppInfo,
	val listenerOffline: OfflineAdListener?
)
