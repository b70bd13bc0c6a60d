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
import core.LayoutIds
import core.ResourceIds
import fullscreen.AdsWebChromeClient
import fullscreen.InterstitialAd2
import fullscreen.InterstitialCallback
import images.AppPreferences
import links.ViewFinder
import app.ads.model.AppAds
import ads.offline.OfflineAd
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.gone
import utils.showLightStatusBar
import utils.visible

@SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
class EcoInterstitialAdActivity : AppCompatActivity() {

    private lateinit var webview: WebView
    private var layoutAdsOffline: ConstraintLayout? = null
    private var colorHex = "#FFFFFF"
    private var interstitialData: AppAds? = null
    var ecoInterstitialAd: InterstitialAd2? = null
    // ========= Lifecycle events ============== //
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_interstitial)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ResourceIds.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
        EventBus.getDefault().register(this)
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
    }

    class JsBridge(
        val activity: EcoInterstitialAdActivity,
        val ad: InterstitialAd2?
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

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Handler(Looper.getMainLooper()).post {
                ViewFinder.openLink(activity, googlePlayLink)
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

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onIntersAdsEvent(ecoInterstitialAd: InterstitialAd2) {
        ecoInterstitialAd.listener = InterstitialCallback(this, ecoInterstitialAd)
        this.ecoInterstitialAd = ecoInterstitialAd
        this.webview = findViewById(ResourceIds.webView)
        this.layoutAdsOffline = findViewById(ResourceIds.layoutAdsOffline)
        this.window.statusBarColor = colorHex.toColorInt()
        this.showLightStatusBar(
            isLight = if (
                ColorUtils.calculateLuminance(
                    Color.parseColor(colorHex)
                )
                > 0.5
            ) true else false
        )
        if (intent.getBooleanExtra("EXTRA_IS_ONLINE", false)) {
            if (intent.getStringExtra("data_res") != null) {
                interstitialData =
                    Gson().fromJson(intent.getStringExtra("data_res"), AppAds::class.java)
                if (interstitialData?.backgroundAds != null) {
                    colorHex = interstitialData?.backgroundAds!!
                }
            }

            this.window.statusBarColor = colorHex.toColorInt()
            this.showLightStatusBar(
                isLight = if (
                    ColorUtils.calculateLuminance(
                        Color.parseColor(colorHex)
                    )
                    > 0.5
                ) true else false
            )
            this.webview.settings.javaScriptEnabled = true
            this.webview.settings.allowContentAccess = false
            this.webview.settings.allowFileAccess = false
            this.webview.addJavascriptInterface(
                JsBridge(this, this.ecoInterstitialAd),
                "android"
            )

            layoutAdsOffline?.gone()
            webview.visible()

            if (interstitialData != null) {
                this.webview.webChromeClient = AdsWebChromeClient()
            }
            if (interstitialData != null) {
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
            layoutAdsOffline?.visible()
            webview.gone()
            if (intent.getStringExtra("data_offline") != null) {
                val offlineAd =
                    Gson().fromJson(intent.getStringExtra("data_offline"), OfflineAd::class.java)
                val imgIcon = findViewById<ImageView>(ResourceIds.imgIcon)
                AppPreferences.loadImage(imgIcon, offlineAd.app.icon)
                val imgBanner = findViewById<ImageView>(ResourceIds.imgBanner)
                AppPreferences.loadImage(imgBanner, offlineAd.app.horizontalImage)
                findViewById<AppCompatTextView>(ResourceIds.txtTitle).text =
                    offlineAd.app.headline
                findViewById<AppCompatTextView>(ResourceIds.txtContent).text =
                    offlineAd.app.description
                findViewById<AppCompatTextView>(ResourceIds.txtCTA).text =
                    offlineAd.app.cta

                findViewById<AppCompatImageView>(ResourceIds.imgCloseInter).setOnClickListener {
                    finish()
                }
                findViewById<AppCompatTextView>(ResourceIds.txtCTA).setOnClickListener {
                    ViewFinder.openLink(this, offlineAd.app.urlRedirect.orEmpty())
                    finish()
                }
                findViewById<ConstraintLayout>(ResourceIds.layoutAdsOffline).setOnClickListener {
                    ViewFinder.openLink(this, offlineAd.app.urlRedirect.orEmpty())
                    finish()
                }
                findViewById<AppCompatImageView>(ResourceIds.imgInfo).setOnClickListener {
                }
            }
        }

        ecoInterstitialAd.googleAd?.x()
        EventBus.getDefault().removeStickyEvent(ecoInterstitialAd)
    }
}
