package app.callback

import androidx.datastore.preferences.protobuf.o_2
import com.obrinex.ez.scanner.screens.camera.CameraActions
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.google.android.gms.ads.AdError

class CameraAdListener(val activity: CameraActivity) : o_2() {
    /**
     * Both a() and an ad error navigate back the same way.
     */
    override fun a() {
        CameraActions.navigateBack(activity)
    }

    override fun c(adError: AdError) {
        CameraActions.navigateBack(activity)
    }

}
