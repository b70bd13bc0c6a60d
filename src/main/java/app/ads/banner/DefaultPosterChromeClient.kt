package app.ads.banner

import android.graphics.Bitmap
import android.webkit.WebChromeClient

class DefaultPosterChromeClient : WebChromeClient() {
    // A blank 10x10 bitmap stands in for the WebView's default video poster
    override fun getDefaultVideoPoster(): Bitmap {
        // ARGB_8888 takes 4 bytes per pixel, so this 10x10 poster costs 400 bytes.
        val defaultVideoPoster = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        return defaultVideoPoster
    }
}
