package app.callback

import androidx.datastore.preferences.protobuf.o_2
import com.obrinex.ez.scanner.screens.camera.CameraActions
import com.obrinex.ez.scanner.screens.camera.CameraActivity

class CameraActionRunner(val activity: CameraActivity) : o_2() {
    override fun a() {
        // Single mode goes straight to success; every other mode opens the crop screen first.
        if (activity.currentModeIndex == activity.singleModeIndex) {
            CameraActions.navigateToSuccess(activity)
        } else {
            CameraActions.navigateToCropScreen(activity)
        }
    }
}
