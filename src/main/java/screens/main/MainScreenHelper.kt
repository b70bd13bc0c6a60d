/*
 * Static helpers for MainActivity's screen: they animate the tab indicator line, hide or show the
 * controls around the pager, and show the consent form when needed. Every view is reached by
 * casting the activity's binding to MainBinding, so that binding must be a MainBinding.
 */
package screens.main

import com.obrinex.ez.scanner.screens.main.MainActivity
import android.transition.TransitionManager
import android.view.View
import app.binding.MainBinding
import app.resources.R
import com.obrinex.ez.scanner.utils.ConsentAdListener
import com.obrinex.ez.scanner.utils.ConsentHelper
import com.google.android.ump.UserMessagingPlatform

object MainScreenHelper {

    @JvmStatic
    fun setLineAnimated(activity: MainActivity, expanded: Boolean) {
        val transition = android.transition.ChangeBounds().apply { duration = 200 }
        val scene = android.transition.Scene((activity.binding as MainBinding).dividerLines.root)
        // go records the current bounds first, so the constraint change applied below is animated
        // by ChangeBounds over 200 ms.
        TransitionManager.go(scene, transition)

        androidx.constraintlayout.widget.ConstraintSet().also {
            it.clone((activity.binding as MainBinding).dividerLines.root)
            // Sides 6 and 7 are start and end and 0 is the parent: expanded spans the line from
            // parent start to guideline1, collapsed from guideline2 to parent end.
            it.connect(R.ViewIds.view_line, 6, if (expanded) 0 else R.ViewIds.guideline2, 6)
            it.connect(R.ViewIds.view_line, 7, if (expanded) R.ViewIds.guideline1 else 0, 7)
            it.applyTo((activity.binding as MainBinding).dividerLines.root)
        }
    }

    /**
     * The flag is inverted: true hides the bottom bar, divider line and FAB and locks pager
     * swiping, and false restores all four.
     */
    @JvmStatic
    fun setViewsVisibility(activity: MainActivity, enabled: Boolean) {
        (activity.binding as MainBinding).apply {
            bottomAppBar.visibility = if (enabled) View.GONE else View.VISIBLE
            dividerLines.root.visibility = if (enabled) View.GONE else View.VISIBLE
            viewPager.setEnableSwipe(!enabled)
            fab.visibility = if (enabled) View.GONE else View.VISIBLE
        }
    }

    @JvmStatic
    fun loadConsentForm(activity: MainActivity, consentHelper: ConsentHelper) {
        val consentInfo = consentHelper.consentInformation
        // Without an available form, or with any status other than 2, it returns and shows
        // nothing.
        if (!consentInfo.isConsentFormAvailable) {
            return
        }
        if (consentInfo.getConsentStatus() != 2) {
            return
        }

        val adListener = ConsentAdListener(consentHelper, MainConsentCallback(activity))

        // When ads may already be requested, the close handler runs directly with a null error and
        // no form loads.
        if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            adListener.onFormClosed(null)
            return
        }

        // A load failure goes to the same onFormClosed handler that the shown form reports to.
        UserMessagingPlatform.loadConsentForm(activity, { form -> form.show(activity, adListener) }, adListener::onFormClosed)
    }
}
