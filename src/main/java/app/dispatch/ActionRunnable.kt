package app.dispatch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.m_2
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.AnalyticsTracker
import app.camera2.ImageLoader
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity
import com.obrinex.ads.nativead.EcoNativeAdView
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.screens.iap.freetrial_2.HowTrialWorkActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.crop.editor.DialogAction
import events.EventHolder
import resources.Drawables
import app.actions.SpecialDealSheet
import storage.Preferences
import ui.Dimensions

/**
 * index picks the action and owner must match that action's cast; every index above 4 goes to
 * reflectInterstitial2.
 */
class ActionRunnable(val index: Int, val owner: Any): Runnable {
    override fun run() {
        with(owner) {
            when(index) {
                0 -> addInfoIcon(this as EcoNativeAdView)
                1 -> ruby(this as SpecialDealSheet)
                2 -> notifyListeners(this as EventHolder)
                3 -> armor(this as HowTrialWorkActivity)
                4 -> saveItems(this as Preferences)
                else -> reflectInterstitial2(this as EcoInterstitialAdActivity)
            }
        }
    }

    fun addInfoIcon(owner: EcoNativeAdView) {
        // A 30 dp square icon with 5.5 dp padding on every side.
        val size = Dimensions.dpToPx(owner.context, 30f)
        val padding = Dimensions.dpToPx(owner.context, 5.5f)
        val infoIcon = androidx.appcompat.widget.AppCompatImageView(owner.context)
        infoIcon.setBackgroundResource(Drawables.bg_ripple_circle)
        infoIcon.setPadding(padding, padding, padding, padding)
        ImageLoader.setImage(infoIcon, Drawables.ic_info_round)
        val layoutParams = ConstraintLayout.LayoutParams(size, size)
        layoutParams.i = 0
        layoutParams.v = 0
        infoIcon.layoutParams = layoutParams
        owner.addView(infoIcon)
        infoIcon.setOnClickListener(ClickListener(0, owner))
    }

    fun ruby(owner: SpecialDealSheet) {
        owner.binding.scrollView.scrollTo(0,0)
    }

    fun notifyListeners(owner: EventHolder) {
        val event = owner.event
        for (listener in event.listeners) {
            listener.onEvent(event.instance)
        }
    }

    fun armor(owner: Any) = with(owner as HowTrialWorkActivity) {
        // Nothing is logged or shown once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            val bundle = Bundle().apply {
                putString("paywall_count", (application as MyApplication).counter.toString())
                // Overwrites fromActivity on the activity itself, not just in this bundle.
                if (fromMainScreen) fromActivity = "Notification_Activity"
                putString("from_screen", fromActivity)
            }

            (AnalyticsTracker.instance.analytics as FirebaseAnalytics).a(bundle, "PaywallSCR_Subscribed")
            // A null tracker makes this comparison false, so show() is reached only with a tracker
            // that is not already showing.
            if (tracker?.isShowing == false) {
                tracker?.confirmAction = DialogAction(this, 3)
                tracker!!.show()
            }
        }
    }

    fun saveItems(owner: Preferences) {
        // Holding the items lock keeps the set unchanged while it is joined and written.
        synchronized(owner.items) {
            val editor = owner.preferences.edit()
            val key = owner.key
            // Items are joined, each followed by the separator
            val builder = StringBuilder()
            // Every item, the last included, is followed by the separator, e.g. items a and b with
            // "," give "a,b,".
            for (item in owner.items) {
                builder.append(item)
                builder.append(owner.separator)
            }
            editor.putString(key, builder.toString()).commit()
        }
    }

    fun reflectInterstitial2(owner: EcoInterstitialAdActivity) {
        // Posting always defers the work to a later main-thread loop, even when called on the main
        // thread.
        Handler(Looper.getMainLooper()).post(m_2(5, owner))
    }
}
