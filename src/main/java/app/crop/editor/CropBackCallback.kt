/*
 * Handles back presses in DraroTraActivity and is enabled from creation. It logs an analytics
 * event, then in capture mode 3 finishes with RESULT_OK; otherwise it calls handleQuit.
 */
package app.crop.editor

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity

class CropBackCallback(private val activity: DraroTraActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.analytics.logEvent("CROPSCR_DIALOGBACK_SHOW")
        if (activity.captureMode == 3) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            handleQuit(activity)
        }
    }
}
