package app.crop.editor

import androidx.datastore.preferences.protobuf.o_2
import app.base.BaseBindingActivity
import app.result.openCameraScreen
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity
import com.obrinex.ez.scanner.screens.result.ResultActivity
import com.google.android.gms.ads.AdError

/**
 * Type 0 requires a DraroTraActivity and every other type a ResultActivity. A wrong pairing
 * throws ClassCastException.
 */
class AdEventHandler(internal val activity: BaseBindingActivity<*>, internal val type: Int) :
    o_2() {
    override fun a() {

        when (type) {
            0 -> {
                with(activity as DraroTraActivity) {
                    if (recognizeText){
                        navigateToTextRecognition(this)
                    }else{
                        navigateToAdvance(this)
                    }
                }
            }

            else -> {
                (activity as ResultActivity).openCameraScreen()
            }
        }
    }

    /**
     * Only type 1 opens the camera on an ad error. Types 0 and 2+ defer to super.
     */
    override fun c(adError: AdError) {
        when (type) {
            1 -> {
                (activity as ResultActivity).openCameraScreen()
            }

            else -> {
                super.c(adError)
            }
        }
    }
}
