/*
 * Counts the skip delay down from 3 with a one-second pause before each step. The label reads 2s,
 * then 1s, and at 0 the label is hidden and the skip icon appears.
 */
package app.ads.view

import android.view.View
import com.obrinex.ads.R
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import kotlinx.coroutines.delay

suspend fun EcoAppOpenAdActivity.countdownLoop() {
    skipCountdown = 3
    if (skipCountdown <= 0) return

    delay(1000)
    while (true) {
        skipCountdown--

        countdownText?.text = "${getString(R.string.skip_after)} ${skipCountdown}s"
        countdownText?.visibility = View.VISIBLE
        findViewById<View>(R.id.pdLoading)?.visibility = View.GONE

        if (skipCountdown == 0) {
            countdownText?.visibility = View.GONE
            findViewById<View>(R.id.ivSkip)?.visibility = View.VISIBLE
        }

        if (skipCountdown <= 0) break

        delay(1000)
    }
}
