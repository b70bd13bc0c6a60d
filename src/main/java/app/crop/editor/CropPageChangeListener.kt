/*
 * Logs the swipe direction when the crop pager changes page, and keeps the activity's selected
 * position and page indicator in step.
 */
package app.crop.editor

import androidx.viewpager2.widget.ViewPager2
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity
import com.orhanobut.hawk.Hawk

class CropPageChangeListener(val activity: DraroTraActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        with(activity) {
            // Direction comes from the previously stored position: 1 to 2 is a right swipe, 2 to 1
            // is a left swipe, and the same position logs nothing.
            if (selectedPosition < position) {
                if (!recognizeText) {
                    Hawk.put("TutorialSwipe", false)
                }
                val log =
                    if (fromActivity == 1) "CropSCR_ButtonSwipeRight_Clicked" else "PageSCR_CropSCR_SwipeRight_Clicked"

                analytics.logEvent(log)
            } else if (selectedPosition > position) {
                val log =
                    if (fromActivity == 1) "CropSCR_ButtonSwipeLeft_Clicked" else "PageSCR_CropSCR_SwipeLeft_Clicked"

                analytics.logEvent(log)
            }
            // This is stored only after the comparison, so the next callback compares against this
            // page.
            selectedPosition = position
            updatePageIndicator(this)
        }
    }
}
