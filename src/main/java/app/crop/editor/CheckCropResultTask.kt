/*
 * Finishes a crop run: it hides the loading view, stores the result path and file name on the
 * activity, then moves on. After a successful crop it first tries an interstitial ad and navigates
 * directly only when none is shown. After a failed crop it navigates at once, to text recognition
 * or to advanced editing depending on recognizeText.
 */
package app.crop.editor

import android.util.Log
import android.view.View
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity
import java.io.File

class CheckCropResultTask(
    private val activity: DraroTraActivity,
    private val path: String
) : suspend () -> Unit {
    override suspend fun invoke() = invokeSuspend()

    fun invokeSuspend() {
        val dialogInterstitial = activity.interstitialAds

        activity.binding.loadingView.visibility = View.GONE
        activity.imagePath = path
        activity.imageName = File(path).name
        if (activity.isCropSuccess) {
            if (activity.recognizeText) {
                // A false return means no ad appeared, so this branch navigates on its own.
                if (!dialogInterstitial.value.tryShowInterAd()) {
                    navigateToTextRecognition(activity)
                }
            } else {
                Log.d("LAM", "checkCropSuccess: 11" + dialogInterstitial.value)
                if (!dialogInterstitial.value.tryShowInterAd()) {
                    Log.e("LAM", "checkCropSuccess: 222")
                    navigateToAdvance(activity)
                }
            }

        } else {
            if (activity.recognizeText) {
                navigateToTextRecognition(activity)
            } else navigateToAdvance(activity)
        }
    }

}
