package app.dispatch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.AnalyticsTracker
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity
import com.obrinex.ads.nativead.EcoNativeAdView
import com.obrinex.ads.nativead.addInfoIcon
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.screens.iap.freetrial_2.HowTrialWorkActivity
import app.crop.editor.DialogAction
import com.obrinex.ezscanner.scannertoscanpdf.R.drawable as Drawables
import app.actions.SpecialDealSheet
import com.obrinex.ads.util.dpToPx

/**
 * index picks the action and owner must match that action's cast; any other index does nothing
 * (the interstitial's info click, 5, posts here and nothing in the tree shows its action).
 */
class ActionRunnable(val index: Int, val owner: Any): Runnable {
    override fun run() {
        with(owner) {
            when(index) {
                0 -> addInfoIcon(this as EcoNativeAdView)
                1 -> scrollToTop(this as SpecialDealSheet)
                3 -> onSubscribed(this as HowTrialWorkActivity)
            }
        }
    }

    fun scrollToTop(owner: SpecialDealSheet) {
        owner.binding.scrollView.scrollTo(0,0)
    }

    fun onSubscribed(owner: Any) = with(owner as HowTrialWorkActivity) {
        // Nothing is logged or shown once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            val bundle = Bundle().apply {
                putString("paywall_count", (application as MyApplication).counter.toString())
                // Overwrites fromActivity on the activity itself, not just in this bundle.
                if (fromMainScreen) fromActivity = "Notification_Activity"
                putString("from_screen", fromActivity)
            }

            AnalyticsTracker.instance.logEvent("PaywallSCR_Subscribed", bundle)
            // A null dialog makes this comparison false, so show() is reached only with a dialog
            // that is not already showing.
            if (startPromptDialog?.isShowing == false) {
                startPromptDialog?.confirmAction = { DialogAction(this, 3).invoke() }
                startPromptDialog!!.show()
            }
        }
    }
}
