/*
 * Consumes every back press on the start screen, opening the main screen only once progress
 * reaches 100.
 */
package app.start

import androidx.activity.OnBackPressedCallback
import com.obrinex.ez.scanner.screens.start.StartActivity

class BackPressCallback(val activity: StartActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.progress >= 100) {
            activity.navigateToMain()
        }
    }
}
