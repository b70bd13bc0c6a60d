/*
 * When onAdClosed is called, this goes to the success screen if currentModeIndex equals
 * singleModeIndex, and to the crop screen otherwise.
 */
package app.callback

import app.ads5.InterstitialAdManager
import com.obrinex.ez.scanner.screens.camera.CameraActions
import com.obrinex.ez.scanner.screens.camera.CameraActivity

class CameraActionRunner(val activity: CameraActivity) : InterstitialAdManager.AdCloseCallback() {
    override fun onAdClosed() {
        if (activity.currentModeIndex == activity.singleModeIndex) {
            CameraActions.navigateToSuccess(activity)
        } else {
            CameraActions.navigateToCropScreen(activity)
        }
    }
}
