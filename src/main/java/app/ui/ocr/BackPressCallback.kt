/*
 * Back-press handler that is always enabled and chooses its behaviour from screenType. Type 0
 * hands the press to the text recognition screen's own back logic, and any other type closes the
 * list-app screen.
 */
package app.ui.ocr

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.ads.listapp.EcoListAppActivity
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity

class BackPressCallback(private val activity: AppCompatActivity,private val screenType: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // 0: text recognition screen, any other value: list-app screen
        when (screenType) {
            0 -> {
                // The cast throws ClassCastException if the activity passed in is not a
                // TextRecognitionActivity.
                val ocrActivity = activity as TextRecognitionActivity
                ocrActivity.handleBackPress()
            }
            else -> {
                // This cast has the same requirement: any screenType other than 0 must come with
                // an EcoListAppActivity.
                val listAppActivity = activity as EcoListAppActivity
                listAppActivity.moreAppAds?.listener
                listAppActivity.finish()
            }
        }

    }
}
