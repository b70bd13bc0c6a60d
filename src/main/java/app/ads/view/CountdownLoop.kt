package app.ads.view

import android.view.View
import ads.ResourceIds
import ads.ResourceStrings
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import kotlinx.coroutines.delay
import utils.hide
import utils.show

suspend fun EcoAppOpenAdActivity.countdownLoop() {
    skipCountdown = 3
    if (skipCountdown <= 0) return

    // The first tick comes after one second: the text reads 2s, then 1s, and the skip icon appears
    // after about three seconds.
    delay(1000)
    while (true) {
        skipCountdown--

        countdownText?.text = "${getString(ResourceStrings.skip_after)} ${skipCountdown}s"
        countdownText?.show()
        findViewById<View>(ResourceIds.pdLoading).hide()

        if (skipCountdown == 0) {
            countdownText?.hide()
            findViewById<View>(ResourceIds.ivSkip).show()
        }

        if (skipCountdown <= 0) break

        delay(1000)
    }
}
