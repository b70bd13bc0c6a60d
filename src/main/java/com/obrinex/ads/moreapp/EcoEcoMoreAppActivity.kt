/*
 * Shows a more-apps screen with top and bottom spacers sized to the system bars, an info panel
 * toggled by a tap, and close and back controls that finish the activity. It registers with the
 * default EventBus in onCreate and unregisters in onDestroy, so its sticky main-thread subscriber
 * receives events only while the activity exists. Link requests from the MoreAppLinkListener side
 * go to openStoreLink with this activity as context.
 */
package com.obrinex.ads.moreapp

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.obrinex.ads.openLink as openStoreLink
import kotlinx.coroutines.Job as n1_2
import moreappads.EcoMoreAppAds
import moreappads.MoreAppLinkListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.obrinex.ads.R

class EcoEcoMoreAppActivity : AppCompatActivity(), MoreAppLinkListener {

    private var adsJob: n1_2? = null

    /**
     * Passes this activity as the context together with the tracking link, unchanged.
     */
    override fun openLink(linkTracking: String) {
        openStoreLink(this, linkTracking)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_app)

        Log.e("TAG", "onCreate: ")

        // Size the top and bottom spacer views to the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val s = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Heights come straight from the inset values, so a 24px status bar makes topView 24px
            // tall; if a view is missing, the safe call skips it.
            findViewById<View>(R.id.topView)?.let { it.layoutParams.height = s.top }
            findViewById<View>(R.id.bottomView)?.let { it.layoutParams.height = s.bottom }
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
        // Because the subscriber is sticky, registering here delivers the last posted
        // EcoMoreAppAds event at once, on the main thread.
        EventBus.getDefault().register(this)
        // Each tap flips the info panel between visible and gone.
        findViewById<View>(R.id.ivInfo)?.setOnClickListener {
            findViewById<View>(R.id.layoutInfoSdk)?.let { info ->
                info.isVisible = !info.isVisible
            }
        }

        findViewById<View>(R.id.layoutCloseAd)?.setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.ivBack)?.setOnClickListener {
            finish()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMoreAppAdsEvent(ecoMoreAppAds: EcoMoreAppAds) {
        throw NullPointerException()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Counterpart of the EventBus.getDefault().register(this) call in onCreate.
        EventBus.getDefault().unregister(this)
        // Cancels any running job before the reference is cleared, so it does not outlive the
        // activity.
        adsJob?.cancel(null)
        adsJob = null
        super.onDestroy()
    }
}
