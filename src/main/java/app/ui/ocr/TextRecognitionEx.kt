/*
 * Extension functions on the text recognition screen that drive its loader, the result sheet, the
 * colours of the action buttons and the back button. setupText hides the loader, hands the text to
 * the view model's sheet and shows it. applyColorState is called by the page callback each time
 * the pager changes page.
 */
package app.ui.ocr

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import app.extension.ViewClickUtils
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity

fun TextRecognitionActivity.setupText(text: String) {
    // Hiding the loader also moves the pager back to its first page.
    hideLoader()
    ocrViewModel.value.text = text

    ocrViewModel.value.binding.subtitleText.let {
        it.text = text
    }

    ocrViewModel.value.show()
}

fun TextRecognitionActivity.hideLoader() {
    binding.apply {
        ViewClickUtils.hide(loader)
        imgLoading.let { it.t = false
            it.p.j()
        }
        // Page 0 is the page that TextRecognitionPageCallback treats as the one that can hold
        // text.
        viewPager.currentItem = 0
    }
}
fun TextRecognitionActivity.showLoader() {
    binding.loader.visibility = View.VISIBLE
    binding.imgLoading.let {
        // The loading image is reset to frame 0 before c() is called on it.
        it.setFrame(0)
        it.c()
    }
}
fun TextRecognitionActivity.applyColorState(tabState: Boolean, tabValidState: Boolean) {
    // The colour named white is the enabled colour, and grey is the disabled one.
    val grey = Color.parseColor("#AFAFAF")
    val white = Color.parseColor("#323232")
    val color = if (tabValidState) white else grey

    val filter = if (tabValidState) null else PorterDuffColorFilter(grey, PorterDuff.Mode.SRC_IN)

    // Copy and retract are active only when both flags are true. With tabValidState true and
    // tabState false, share is enabled and drawn in the enabled colour, while copy and retract are
    // grey and disabled.
    val (tint, filterState) = when {
        tabValidState && tabState -> white to null
        else -> grey to PorterDuffColorFilter(grey, PorterDuff.Mode.SRC_IN)
    }

    binding.run {
        tvCopy.setTextColor(tint)
        imgShare.colorFilter = filter

        tvRetract.setTextColor(tint)
        tvShare.setTextColor(color)
        imgCopy.colorFilter = filterState
        imgBack.colorFilter = filterState

        layoutShare.isEnabled = tabValidState
        layoutCopy.isEnabled = tabValidState && tabState
        layoutRetract.isEnabled = tabValidState && tabState
    }
}
fun TextRecognitionActivity.handleBackPress() {
    // Fragments on the back stack are popped first, and only when none are left does the screen
    // stop editing, log the event and finish.
    if (supportFragmentManager.backStackEntryCount > 0) {
        supportFragmentManager.popBackStack()
    } else {
        pagerAdapter.getTextPage().setEditing(false)
        appService.logEvent("OCRScr_Back_Clicked")
        finish()
    }
}
