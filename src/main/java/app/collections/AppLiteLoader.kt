package app.collections

import android.content.Context
import android.util.Log
import app.camera.FolderViewUtils

/**
 * Loads the eco app-list ad (adId, with the fields to show above and below each app) into its
 * callback. The list comes from the eco ad server, an ad service: none serves a list here, so no
 * ad loads and the callback is never told of one.
 */
class AppLiteLoader {
    var adId = ""
    var topFieldsText = ""
    var bottomFieldsText = ""
    var isFirstLoad = true
    var callback: FolderViewUtils? = null
    var context: Context? = null

    fun notifyMissingAdId() {
        Log.e("AppLiteLoader", "no adId: nothing to load")
    }

    suspend fun loadApps() {
        Log.d("AppLiteLoader", "app list $adId ($topFieldsText / $bottomFieldsText): none served")
    }

    class Builder(val context: Context) {
        var adId = ""
        val topFields = ArrayList<String>()
        val bottomFields = ArrayList<String>()
        var callback: FolderViewUtils? = null
    }
}
