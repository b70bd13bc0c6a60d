package app.ads.view

import android.graphics.Bitmap
import android.webkit.WebChromeClient

// Supplies a tiny blank bitmap as the default video poster
class BlankPosterChromeClient : WebChromeClient() {
    /**
     * A new ARGB_8888 bitmap is fully transparent, so no poster shows.
     */
    override fun getDefaultVideoPoster(): Bitmap =
        Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
}
