/*
 * Full-screen interstitial that receives its ad as a sticky EventBus event and shows it either as
 * HTML in a web view or as a native offline layout. onCreate sets the layout, pads it for the
 * system bars, registers for events and swallows back presses. onIntersAdsEvent picks the branch
 * from EXTRA_IS_ONLINE, tints the status bar, reports the ad as shown and clears the sticky event.
 * Close, install and click-through all finish the activity, and onDestroy reports the close.
 */
package com.obrinex.ads.interstitial

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.gson.Gson
import android.view.View
import app.ads.model.AppAds
import app.ads.view.BlankPosterChromeClient
import app.ecoads.EcoInterstitialAd
import ads.offline.OfflineAd
import com.obrinex.ads.R
import com.obrinex.ads.loadImage
import com.obrinex.ads.openLink
import com.obrinex.ads.ui.setLightStatusBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
class EcoInterstitialAdActivity : AppCompatActivity() {

    /**
     * Assigned only in onIntersAdsEvent; reading it before the ad event arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webview: WebView
    private var layoutAdsOffline: ConstraintLayout? = null
    /**
     * White unless the online data gives backgroundAds; white has luminance 1.0, above the 0.5
     * cut, so setLightStatusBar gets true.
     */
    private var colorHex = "#FFFFFF"
    private var interstitialData: AppAds? = null
    var ecoInterstitialAd: EcoInterstitialAd? = null
    // ========= Lifecycle events ============== //
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interstitial)

        // The root with id main is padded by the system bar insets on each insets pass, keeping
        // the ad clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
        // Comes after setContentView because EventBus can hand a pending sticky event to a new
        // subscriber during register, and the handler looks up views in this layout.
        EventBus.getDefault().register(this)
        // Enabled from the start and bound to this activity's lifecycle, so the back gesture never
        // closes the ad screen.
        val callback = BackCallback(true)
        onBackPressedDispatcher.addCallback(this, callback)
    }

    class BackCallback(enabled: Boolean) :
        OnBackPressedCallback(enabled) {
        // Back presses are swallowed while the ad is shown
        override fun handleOnBackPressed() {

        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // However the ad screen goes (close, install, back to the app), the ad is over.
        ecoInterstitialAd?.fullScreenCallback?.onAdClosed()
    }

    /**
     * Exposed to the page's JavaScript; WebView calls these methods off the main thread, so each
     * one posts its UI work to the main looper.
     */
    class JsBridge(
        @JvmField
        val activity: EcoInterstitialAdActivity,
        @JvmField
        val ad: EcoInterstitialAd?
    ) {
        @JavascriptInterface
        fun onInfoButtonClick() {
        }

        @JavascriptInterface
        fun onCloseButtonClick() {
            Handler(Looper.getMainLooper()).post {
                activity.finish()
            }
        }

        /**
         * Opens the link the page passes in and then finishes; the finish leads to onDestroy,
         * which reports onAdClosed.
         */
        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Handler(Looper.getMainLooper()).post {
                openLink(activity, googlePlayLink)
                activity.finish()
            }
        }

        @JavascriptInterface
        fun aboutAds() {
            Handler(Looper.getMainLooper()).post {
            }
        }

        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post {
            }
        }

    }

    /**
     * Sticky, so an ad posted before this activity registered is still delivered; MAIN runs the
     * handler on the UI thread, where views can be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onIntersAdsEvent(ecoInterstitialAd: EcoInterstitialAd) {
        this.ecoInterstitialAd = ecoInterstitialAd
        this.webview = findViewById(R.id.webView)!!
        this.layoutAdsOffline = findViewById(R.id.layoutAdsOffline)
        // The first tint uses the current colour before any ad data is read, and the offline
        // branch keeps it.
        this.window.statusBarColor = colorHex.toColorInt()
        setLightStatusBar(this,
            if (
                ColorUtils.calculateLuminance(
                    Color.parseColor(colorHex)
                )
                > 0.5
            ) true else false
        )
        // A missing extra counts as offline.
        if (intent.getBooleanExtra("EXTRA_IS_ONLINE", false)) {
            // Without data_res, interstitialData stays null, so the web view is shown but nothing
            // is loaded into it.
            if (intent.getStringExtra("data_res") != null) {
                interstitialData =
                    Gson().fromJson(intent.getStringExtra("data_res"), AppAds::class.java)
                if (interstitialData?.backgroundAds != null) {
                    // Must be a colour string that toColorInt and Color.parseColor accept, or the
                    // tint below throws IllegalArgumentException.
                    colorHex = interstitialData?.backgroundAds!!
                }
            }

            // Re-tints with any replaced colour: #000000 has luminance 0, not above 0.5, so
            // setLightStatusBar gets false.
            this.window.statusBarColor = colorHex.toColorInt()
            setLightStatusBar(this,
                if (
                    ColorUtils.calculateLuminance(
                        Color.parseColor(colorHex)
                    )
                    > 0.5
                ) true else false
            )
            this.webview.settings.javaScriptEnabled = true
            this.webview.settings.allowContentAccess = false
            this.webview.settings.allowFileAccess = false
            // Added before loading because a new interface is visible only to pages loaded after
            // it; scripts reach it as window.android.
            this.webview.addJavascriptInterface(
                JsBridge(this, this.ecoInterstitialAd),
                "android"
            )

            layoutAdsOffline?.visibility = View.GONE
            webview.visibility = View.VISIBLE

            if (interstitialData != null) {
                this.webview.webChromeClient = BlankPosterChromeClient()
            }
            if (interstitialData != null) {
                // Every literal e.stopPropagation(); is cut from the markup before loading, and a
                // null htmlStr loads an empty page.
                val html = interstitialData?.htmlStr?.replace("e.stopPropagation();", "")

                webview.loadDataWithBaseURL(
                    null,
                    html ?: "",
                    "text/html",
                    "utf-8",
                    null
                )
            }
        } else {
            // Without data_offline, the native layout is shown but its views are neither filled
            // nor given listeners here.
            layoutAdsOffline?.visibility = View.VISIBLE
            webview.visibility = View.GONE
            if (intent.getStringExtra("data_offline") != null) {
                val offlineAd =
                    Gson().fromJson(intent.getStringExtra("data_offline"), OfflineAd::class.java)
                val imgIcon = findViewById<ImageView>(R.id.imgIcon)
                imgIcon?.loadImage(offlineAd.app.icon)
                val imgBanner = findViewById<ImageView>(R.id.imgBanner)
                imgBanner?.loadImage(offlineAd.app.horizontalImage)
                findViewById<AppCompatTextView>(R.id.txtTitle)!!.text =
                    offlineAd.app.headline
                findViewById<AppCompatTextView>(R.id.txtContent)!!.text =
                    offlineAd.app.description
                findViewById<AppCompatTextView>(R.id.txtCTA)!!.text =
                    offlineAd.app.cta

                findViewById<AppCompatImageView>(R.id.imgCloseInter)!!.setOnClickListener {
                    finish()
                }
                findViewById<AppCompatTextView>(R.id.txtCTA)!!.setOnClickListener {
                    openLink(this, offlineAd.app.urlRedirect.orEmpty())
                    finish()
                }
                // The whole layout is clickable, so a tap outside the close, info and CTA views
                // also opens the redirect and finishes.
                findViewById<ConstraintLayout>(R.id.layoutAdsOffline)!!.setOnClickListener {
                    openLink(this, offlineAd.app.urlRedirect.orEmpty())
                    finish()
                }
                findViewById<AppCompatImageView>(R.id.imgInfo)!!.setOnClickListener {
                }
            }
        }

        // Reported after either branch, even when the intent carried no ad data.
        ecoInterstitialAd.fullScreenCallback?.onAdShown()
        // Clearing the sticky event keeps a later subscriber from receiving this same ad again.
        EventBus.getDefault().removeStickyEvent(ecoInterstitialAd)
    }

    companion object {
        /** The ad screen's starting state (read by its click handler). */
        const val INITIAL_VALUE = 0
    }
}
