/*
 * Handles clicks on the result screen, with the action picked by index. Index 0 clears isSyncing,
 * logs the save event and asks the ad loader for the "SuccessScreen" ad. Any other index logs the
 * back event, raises the application's retryCount and, on odd counts for users who have not
 * purchased, tries an interstitial ad. The screen returns to main only when no ad was shown; in
 * every other case it goes back to main directly.
 */
package app.result

import android.view.View
import com.obrinex.ez.scanner.PdfApplication
import com.obrinex.ez.scanner.screens.result.ResultActivity

class ResultClickListener(
    private val activity: ResultActivity, private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when(index){
            0 -> {
                activity.apply {
                    isSyncing = false
                    appService.logEvent("ReadSCR_QuickShare_Save_Clicked")
                    adLoader.showAd(
                        "SuccessScreen", "Save", false
                    )
                }
            }

            else -> {
                activity.apply {
                    appService.logEvent("ReadSCR_Back_Clicked")
                    val application = this.application as PdfApplication
                    application.retryCount++
                    if (application.retryCount % 2 == 1 && !activity.isPurchased)
                        // When tryShowInterAd returns true, nothing more happens here. Example:
                        // counts 1, 3 and 5 try the ad first, while counts 2 and 4 go straight
                        // back.
                        if (adBannerLazy.value.tryShowInterAd())
                        else
                            returnToMain(activity)
                    else
                        returnToMain(activity)
                }
            }
        }
    }

}
