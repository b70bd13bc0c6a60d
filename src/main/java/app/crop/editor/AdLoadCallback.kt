/*
 * Implements BannerCallback with empty overrides, so both its banner callbacks do nothing.
 */
package app.crop.editor

import app.ads4.BannerCallback
import com.google.android.gms.ads.LoadAdError

class AdLoadCallback : BannerCallback {
    override fun d(loadAdError: LoadAdError) {
    }

    override fun e() {
    }
}
