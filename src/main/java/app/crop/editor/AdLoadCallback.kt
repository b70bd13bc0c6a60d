package app.crop.editor

import androidx.work.x_2
import com.google.android.gms.ads.LoadAdError

/**
 * Both overrides are empty, so a load error is neither retried nor reported.
 */
class AdLoadCallback : x_2() {
    override fun d(loadAdError: LoadAdError) {
    }

    override fun e() {
    }
}
