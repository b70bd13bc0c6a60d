/*
 * Turns an app-info response into an OfflineAd, starts Glide downloads of its horizontal image and
 * icon, then reports success; a missing body reports failure.
 */
package ads.offline

import android.util.Log
import app.ads.model.AppInfo
import com.bumptech.glide.Glide
import retrofit2.Response

suspend fun OfflineAdLoader.loadAdsCoroutine(appHolder: Response<AppInfo>) {
    appHolder.body()?.let {
        Log.i("AIKO", "loadAds: $it")
        val app = OfflineAd(it, callback)

        // Preload the ad images into Glide's disk cache
        val horizontalImageUrl = app.app.horizontalImage
        context?.let {
            Glide.with(it).downloadOnly().load(horizontalImageUrl).submit()
        }
        val iconUrl = app.app.icon
        context?.let {
            Glide.with(it).downloadOnly().load(iconUrl).submit()
        }
        // Success is reported without waiting for the image downloads, since submit() only starts
        // them.
        callback?.onSuccess(app)
    } ?: notifyFailure("Response null")
}
