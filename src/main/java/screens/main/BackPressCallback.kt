/*
 * Runs from a(): on tab 1 it first tracks an event, then passes m_2(-1, 0) to the fragment
 * manager's v while d holds entries, or finishes the activity.
 */
package screens.main

import android.os.Bundle
import com.google.android.gms.internal.ads.ja_2

internal class BackPressCallback(
    private val activity: MainActivity,
) : androidx.activity.s_2(true) {
    override fun a() {
        if (activity.currentTab == 1)
            activity.appService.track(ja_2(4, "SettingSCR_ButtonBack_Clicked", Bundle()))

        // A null d counts as size 0, so the activity finishes.
        if ((activity.supportFragmentManager.d?.size ?: 0) > 0) {
            activity.supportFragmentManager.v(
                activity.supportFragmentManager.m_2(-1, 0),
                false,
            )
        } else {
            activity.finish()
        }
    }
}
