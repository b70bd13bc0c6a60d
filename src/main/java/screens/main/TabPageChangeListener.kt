/*
 * c takes a position, stores it as MainActivity's current tab, moves the divider line, shows or
 * hides the keyboard and checks the matching bottom navigation item; b and a do nothing. The
 * checked item is kept on the activity so the next call can uncheck it first.
 */
package screens.main

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewpager.widget.ViewPager
import app.binding.MainBinding
import com.google.android.gms.internal.ads.ja_2

class TabPageChangeListener(
    private val activity: MainActivity,
    private val binding: MainBinding,
) : ViewPager.h_2 {

    override fun b(state: Int) = Unit

    override fun a(offset: Float, offsetPx: Int) = Unit

    override fun c(position: Int) {
        val nav = binding.bottomNavigationView
        activity.currentTab = position
        // Null on the first call skips the uncheck.
        activity.selectedMenuItem?.setChecked(false)

        when {
            position != 0 -> {
                // Any position other than 0 collapses the line and hides the keyboard.
                MainScreenHelper.setLineAnimated(activity, false)
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
            }
            else -> {
                activity.appService.track(ja_2("SettingSCR_ButtonAllFiles_Clicked", Bundle(), 0))
                MainScreenHelper.setLineAnimated(activity, true)
                // mainFragment must be set before position 0 arrives, or the !! throws.
                val mainFragment = activity.mainFragment!!
                // The keyboard is reopened only while the first tab's search results are showing.
                if (mainFragment.isSearchResultShown) {
                    val imm = (activity.binding as MainBinding)
                        .constraintLayout
                        .context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.showSoftInput((activity.binding as MainBinding).constraintLayout, 0)
                }
            }
        }

        // The menu has one extra item before every tab except the first
        val menuPos = if (position == 0) 0 else position + 1
        // Position 1 checks item 2 and position 0 checks item 0, so item 1 is never checked here.
        nav.menu.getItem(menuPos).setChecked(true)
        // Stored for the uncheck at the start of the next call.
        activity.selectedMenuItem = nav.menu.getItem(menuPos)
    }
}
