/*
 * Drives the offer screen's countdown by changing the activity's countdownSeconds array in place,
 * redrawing it through IapLimitedOfferUi.updateCountdownText, and pausing 16 ms between steps. The
 * loop runs only while isCountdownActive holds, which is checked before the first step and after
 * each step.
 */
package app.iap.offer

import android.content.Intent
import com.obrinex.ez.scanner.screens.iap.offer.IapLimitedOfferActivity
import com.obrinex.ez.scanner.screens.main.MainActivity
import kotlinx.coroutines.delay

class IapLimitedOfferCountdown(private val activity: IapLimitedOfferActivity) {
    // Steps the [hours, minutes, seconds] countdown each tick; at zero the offer screen closes.
    suspend fun start() {
        if (!activity.isCountdownActive()) return
        
        delay(16)
        while (true) {
            val arr = activity.countdownSeconds
            // Each step borrows from the next higher field: [1,0,0] becomes [0,59,59] and [0,2,0]
            // becomes [0,1,59]. At [0,0,0] the job is cancelled, MainActivity is started only when
            // fromMainScreen is set, and the activity finishes.
            if (arr[2] == 0) {
                if (arr[1] == 0) {
                    if (arr[0] == 0) {
                        activity.job.cancel()
                        if (activity.fromMainScreen) {
                            activity.startActivity(Intent(activity, MainActivity::class.java))
                        }
                        activity.finish()
                    } else {
                        arr[0]--
                        arr[1] = 59
                        arr[2] = 59
                    }
                } else {
                    arr[1]--
                    arr[2] = 59
                }
            } else {
                arr[2]--
            }
            
            IapLimitedOfferUi.updateCountdownText(activity)
            if (!activity.isCountdownActive()) return
            delay(16)
        }
    }
}
