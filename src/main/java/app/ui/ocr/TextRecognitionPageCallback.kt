/*
 * Recolours and enables the action buttons on the text recognition screen whenever the pager
 * changes page.
 */
package app.ui.ocr

import androidx.viewpager2.widget.ViewPager2
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity

class TextRecognitionPageCallback(private val activity: TextRecognitionActivity): ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (position) {
            // Page 1 disables every action.
            1 -> activity.applyColorState(tabState = false, tabValidState = false)
            else -> {
                // On any other page, share stays enabled, and copy and retract are enabled only
                // when the text page holds recognised text. An empty string leaves them grey.
                val hasText = activity.pagerAdapter.getTextPage().recognizedText.isNotEmpty()
                if(hasText) {
                    activity.applyColorState(tabState = true, tabValidState = true)
                } else {
                    activity.applyColorState(tabState = false, tabValidState = true)
                }

            }
        }
    }
}
