/*
 * Shows a page listing promoted apps, set up from a sticky EventBus event that carries the list's
 * settings (a SessionLoader, imported as EcoListAppAds). onCreate sets the layout, pads the
 * content for the system bars and registers for that event. onMoreAppAdsEvent then colours the
 * toolbar, makes back and close finish the activity, attaches a repository and an
 * ActivityCallback, and starts loading. AdsJsBridge is exposed to page script as "Android" and
 * moves each call onto the main thread. onResume loads again once appAds is set.
 */
package com.obrinex.ads.listapp

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obrinex.ads.R
import app.ads.model.AppAds
import app.ads3.DialogInfoAds
import com.obrinex.ads.ui.setLightStatusBar
import app.filter.ActivityCallback
import app.session.AppRepository
import app.session.SessionLoader as EcoListAppAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EcoListAppActivity :
    AppCompatActivity() {

    /**
     * Only tested for null here: onResume reloads the list only while this is set.
     */
    @JvmField var appAds: AppAds? = null
    @JvmField var webView: WebView? = null
    @JvmField var progressBar: ProgressBar? = null
    /**
     * Set in onMoreAppAdsEvent to the same object as callback; null until the event arrives.
     */
    var moreAppAds: EcoListAppAds? = null
    /** The list's settings, for the page's script bridge (ActivityCallback). */
    @JvmField var callback: EcoListAppAds? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_app)

        // Pads the content view by the system-bar insets so nothing sits under them; the insets
        // are returned, not consumed.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            findViewById<View>(android.R.id.content)!!.setPadding(
                systemBars.left, systemBars.top, systemBars.right, systemBars.bottom
            )
            insets
        }
        // A sticky event posted earlier is delivered on registration, so onMoreAppAdsEvent can run
        // during this call.
        EventBus.getDefault().register(this)
    }

    public override fun onDestroy() {
        // Pairs with the register call in onCreate, so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * sticky lets the activity receive an event posted before it registered; MAIN lets the handler
     * touch views.
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN, sticky = true
    )
    @Suppress("unused")
    fun onMoreAppAdsEvent(ecoListAppAds: EcoListAppAds) {
        moreAppAds = ecoListAppAds; callback = ecoListAppAds
        // Dark status bar icons on a light toolbar colour.
        setLightStatusBar(this, ColorUtils.calculateLuminance("#0085FF".toColorInt()) > 0.5)
        // "#0085FF" has a luminance of about 0.24, so the status-bar call above gets false.
        findViewById<AppCompatImageView>(R.id.ivToolbar)?.setBackgroundColor("#0085FF".toColorInt())
        // toColorInt throws IllegalArgumentException for a colour string it cannot parse.
        findViewById<AppCompatImageView>(R.id.ivBack)?.setColorFilter(ecoListAppAds.textColor.toColorInt())
        findViewById<AppCompatTextView>(R.id.tvTitle)?.setTextColor(ecoListAppAds.textColor.toColorInt())
        findViewById<View>(R.id.bgButtonClose)?.backgroundTintList =
            ColorStateList.valueOf(ecoListAppAds.dividerColor.toColorInt())
        findViewById<AppCompatImageView>(R.id.ivCloseAd)?.setColorFilter(
            ecoListAppAds.subtitleColor.toColorInt()
        )
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        findViewById<View>(R.id.layoutCloseAd)?.setOnClickListener { finish() }
        findViewById<View>(R.id.ivBack)?.setOnClickListener { finish() }

        // The repository must be set before the load() calls below, which go through
        // ecoListAppAds.repository.
        moreAppAds?.repository = AppRepository(this, ecoListAppAds)
        moreAppAds?.onAppsLoaded = ActivityCallback(3, this) // the list arrives: the page is set up with it

        // With an empty userId the list loads with no bridge; otherwise the bridge is added first,
        // so page script can reach "Android" once loading starts.
        if (ecoListAppAds.userId.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                ecoListAppAds.repository?.load()
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    webView?.addJavascriptInterface(
                        AdsJsBridge(this@EcoListAppActivity, ecoListAppAds), "Android"
                    )
                    ecoListAppAds.repository?.load()
                }
            }
        }
        // Removed once handled, so a later registration does not receive the same settings again.
        EventBus.getDefault().removeStickyEvent(ecoListAppAds)
    }

    public override fun onResume() {
        super.onResume()
        moreAppAds?.let {
            // Back on the list (e.g. from the store): it loads again.
            if (appAds != null) it.repository?.load()
        }
    }

    /**
     * Page script calls these methods on a WebView thread, not the UI thread, so each one posts
     * its work to the main looper.
     */
    class AdsJsBridge(
        @JvmField val activity: EcoListAppActivity, @JvmField val ads: EcoListAppAds?
    ) {
        @JavascriptInterface
        fun onAdClick(googlePlayLink: String) {
            Handler(Looper.getMainLooper()).post {
                try {
                    // Opens the link with whatever app handles ACTION_VIEW; any exception, such as
                    // nothing being able to open it, is dropped.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, googlePlayLink.toUri()))
                } catch (_: Exception) {
                }
            }
        }

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Handler(Looper.getMainLooper()).post {
                try {
                    // Same handling as onAdClick.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, googlePlayLink.toUri()))
                } catch (_: Exception) {
                }
            }
        }

        @JavascriptInterface
        fun onInfoButtonClick() {
        }

        @JavascriptInterface
        fun aboutAds() {
            Handler(Looper.getMainLooper()).post {
                DialogInfoAds(activity).show()
            }
        }

        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post {
                // Removing ads here only closes the list.
                activity.finish()
            }
        }
    }
}
