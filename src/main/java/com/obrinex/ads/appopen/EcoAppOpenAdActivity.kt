/*
 * Shows a full-screen app-open ad. When the EXTRA_IS_ONLINE extra is true it renders an HTML ad
 * from the data_res JSON in a WebView; otherwise it fills a native layout from the data_offline
 * JSON. The AdLoader arrives through a sticky EventBus event and is stored in ecoAppOpenAd. On
 * each close path in this activity the loader's listener gets onAdClosed, the loader is destroyed
 * and the activity finishes. A seconds-based countdown reveals the skip icon and, when the ad
 * allows it, closes the ad on its own; back presses are consumed throughout.
 */
package com.obrinex.ads.appopen

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.content.pm.PackageManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import app.ads.view.AdLoader
import app.ads.view.AdWebViewClient
import app.ads.view.BlankPosterChromeClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import app.ads4.AppOpenAdManager
import com.obrinex.ads.R
import com.obrinex.ads.banner.showAbout
import com.obrinex.ads.loadImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.model.AppAds
import ads.offline.OfflineAd
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EcoAppOpenAdActivity : AppCompatActivity() {
    private lateinit var webView: WebView
    @JvmField internal var ecoAppOpenAd: AdLoader? = null
    /**
     * Remaining seconds before the skip icon appears; runCountdown decrements this field in place,
     * so a restarted countdown continues from what is left.
     */
    @JvmField internal var skipCountdown = ZERO
    /**
     * Copied from the ad's autoClose flag; it decides both whether a skip tap closes the ad and
     * whether runCountdown closes it automatically.
     */
    private var skippable: Boolean = false
    private var adData : AppAds? = null
    internal var loadingBar: ProgressBar? = null
    internal var webLoadingBar: ProgressBar? = null
    internal var countdownText: TextView? = null
    internal var skipImage: ImageView? = null
    internal var job: Job? = null
    /**
     * Set only by onPause, so onResume restarts the countdown after a real pause and not on the
     * first resume.
     */
    private var paused = false

    private var offlineLayout: ConstraintLayout? = null
    internal var hasShown = false
    /**
     * Because the event is sticky and delivered on the main thread, a loader posted earlier
     * reaches this method during register(); removing it afterwards stops it being handed again to
     * a later instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAppOpenAdsEvent(ecoAppOpenAd: AdLoader) {
        this.ecoAppOpenAd = ecoAppOpenAd
        if(ecoAppOpenAd.adListener != null) AppOpenAdManager.isShowing = true
        EventBus.getDefault().removeStickyEvent(ecoAppOpenAd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_app_ads)

        //draw edge to edge
        val mainView = findViewById<View>(R.id.openApp)!!
        // Pads the root by the system bar insets so content stays clear of the bars, and returns
        // the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(mainView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Registration must come before the WebAppInterface is built, so that a sticky AdLoader is
        // already in ecoAppOpenAd when the bridge captures it.
        EventBus.getDefault().register(this)

        //offline open app ads
        offlineLayout = findViewById(R.id.layoutAdsOffline)
        webView = findViewById(R.id.webView)!!
        val isOnline = intent.getBooleanExtra("EXTRA_IS_ONLINE", false)
        if (isOnline) {
            offlineLayout?.visibility = View.GONE
            webView.visibility = View.VISIBLE
            if(intent.getStringExtra("data_res") != null){
                adData = intent.getStringExtra("data_res")?.let {
                    val gSon = Gson()
                    gSon.fromJson(it, AppAds::class.java) }
            }
            // The page can call the WebAppInterface methods through the JavaScript object named
            // android.
            webView.settings.javaScriptEnabled = true
            webView.settings.allowContentAccess = false
            webView.settings.allowFileAccess = false
            webView.addJavascriptInterface(WebAppInterface(this, ecoAppOpenAd), "android")
            if(adData != null) webView.webChromeClient = BlankPosterChromeClient()
            webView.webViewClient = AdWebViewClient(this)
            // Without data_res nothing is loaded and skipCountdown and skippable keep their
            // defaults of 0 and false.
            adData?.let {
                skipCountdown = it.countDown
                skippable = it.autoClose
                // The !! throws if the ad JSON had no htmlStr.
                webView.loadDataWithBaseURL(null, it.htmlStr!!, "text/html", "utf-8", null)
            }
        } else {
            offlineLayout?.visibility = View.VISIBLE
            webView.visibility = View.GONE
            val progressBar = findViewById<View>(R.id.pdLoading)!!
            progressBar.visibility = View.VISIBLE
            if (intent.getStringExtra("data_offline") != null) {
                val data = intent.getStringExtra("data_offline").let {
                    val gSon = Gson()
                    gSon.fromJson(it, OfflineAd::class.java)
                }
                data.let {
                    val imgIcon = findViewById<ImageView>(R.id.imgIcon)
                    val imgBanner = findViewById<ImageView>(R.id.imgBanner)
                    val data = it.app
                    imgIcon?.loadImage(data.icon)
                    imgBanner?.loadImage(data.horizontalImage)

                    val txtTitle = findViewById<AppCompatTextView>(R.id.txtTitle)
                    val txtContent = findViewById<AppCompatTextView>(R.id.txtContent)
                    val txtCTA = findViewById<AppCompatTextView>(R.id.txtCTA)
                    txtTitle?.setText(data.headline)
                    txtContent?.setText(data.description)
                    txtCTA?.setText(data.cta)

                    // The CTA and the whole offline layout close the same way: notify, destroy and
                    // clear the loader, then finish after 1.5 seconds.
                    findViewById<AppCompatTextView>(R.id.txtCTA)!!.setOnClickListener {
                        ecoAppOpenAd?.adListener?.onAdClosed()
                        ecoAppOpenAd?.destroy()
                        ecoAppOpenAd = null
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(1500)
                            finish()
                        }
                    }

                    findViewById<ConstraintLayout>(R.id.layoutAdsOffline)!!.setOnClickListener {
                        ecoAppOpenAd?.adListener?.onAdClosed()
                        ecoAppOpenAd?.destroy()
                        ecoAppOpenAd = null
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(1500)
                            finish()
                        }
                    }
                    findViewById<AppCompatImageView>(R.id.imgInfo)!!.setOnClickListener {
                    }
                }
            }
            // This offline countdown runs in its own main-thread scope and is not stored in job.
            CoroutineScope(Dispatchers.Main).launch {
                runCountdown(this@EcoAppOpenAdActivity)
            }
            // The skip icon stays hidden until runCountdown reaches zero.
            findViewById<View>(R.id.pdLoadingWV)!!.visibility = View.GONE
            findViewById<View>(R.id.ivSkip)!!.visibility = View.GONE
        }

        val ivIcon = findViewById<ImageView>(R.id.ivIcon)!!
        val cVIcon = findViewById<CardView>(R.id.cvIconApp)!!
        val layoutSkip = findViewById<ConstraintLayout>(R.id.layoutSkip)!!
        loadingBar = findViewById(R.id.pdLoading)
        webLoadingBar = findViewById(R.id.pdLoadingWV)

        countdownText = findViewById(R.id.tvCountdown)
        skipImage = findViewById(R.id.ivSkip)
        val cVWebView = findViewById<CardView>(R.id.cVWebView)
        val tvTextSkipAds = findViewById<TextView>(R.id.tvContinues)!!
        val tvNameApp = findViewById<TextView>(R.id.tvAppName)!!

        // Shows this app's own icon and label in the header; if the package lookup fails, the icon
        // card is hidden.
        try {
            val appInfo = packageManager.getApplicationInfo(packageName, 0)
            val appIcon = packageManager.getApplicationIcon(packageName)
            Glide.with(this).load(appIcon).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivIcon)
            val appName = packageManager.getApplicationLabel(appInfo).toString()
            tvNameApp.text = appName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            cVIcon.visibility = View.GONE
        }

        val hexBgSkip = intent.getStringExtra("HEX_BG_BUTTON_SKIP_OPEN_APP")
        // Adds a leading # when it is missing, so "FF5722" becomes "#FF5722" before parsing. The
        // other two colour extras are parsed as given.
        hexBgSkip?.let {
            val hexValue =
                if (!it.startsWith("#")) {
                    "#$it" // Add # if missing
                } else {
                    it
                }
            // Set filter
            layoutSkip.background.setColorFilter(
                PorterDuffColorFilter(hexValue.toColorInt(), PorterDuff.Mode.SRC_IN)
            )
            cVIcon.setBackgroundColor(hexValue.toColorInt())
        }

        val hexNameBgSkip = intent.getStringExtra("HEX_BG_NAME_APP_SKIP_OPEN_APP")
        hexNameBgSkip?.let {
            tvNameApp.setTextColor(it.toColorInt())
        }
        val hexTextSkip = intent.getStringExtra("HEX_BG_TV_SKIP_OPEN_APP")
        hexTextSkip?.let {
            tvTextSkipAds.setTextColor(it.toColorInt())
        }

        // Taps are ignored unless the ad is skippable, so a non-skippable ad can only close
        // through its own controls.
        layoutSkip.setOnClickListener {
            if(skippable){
                ecoAppOpenAd?.adListener?.onAdClosed()
                ecoAppOpenAd?.destroy()
                ecoAppOpenAd = null
                finish()
            }
        }
        // disallow back button
            onBackPressedDispatcher.addCallback(this, BackPressCallback(true))
    }

    /**
     * Bridge called from page JavaScript off the main thread, so each action is posted to the main
     * looper. It holds the loader value current when it was built, and later changes to the
     * activity field do not reach it.
     */
    class WebAppInterface(private val activity: EcoAppOpenAdActivity, private val ecoAppOpenAd: AdLoader?) {

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Handler(Looper.getMainLooper()).post {
                ecoAppOpenAd?.destroy()
            }
        }

        @JavascriptInterface
        fun onInfoButtonClick() {
        }

        @JavascriptInterface
        fun onCloseButtonClick() {
            // Same close sequence as the skip button, but it does not null the activity's field.
            Handler(Looper.getMainLooper()).post{
                ecoAppOpenAd?.adListener?.onAdClosed()
                ecoAppOpenAd?.destroy()
                activity.finish()
            }
        }

        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post{
            }
        }

        @JavascriptInterface
        fun aboutAds(){
            Handler(Looper.getMainLooper()).post { showAbout(activity) }
        }
    }

    /**
     * With skipCountdown 3: wait 1 s, show "skip after 3" and drop to 2, wait 1 s, show 2 and drop
     * to 1, wait 1 s, show 1 and drop to 0 with no further wait. Then wait 1 s, show the skip
     * icon, hide the text, and if skippable wait 1 s more and close.
     */
    internal suspend fun runCountdown(activity: EcoAppOpenAdActivity) {
        if(activity.skipCountdown > 0){
            delay(1000L)
            while (skipCountdown > 0) {
                countdownText?.text = getString(R.string.skip_after) + " " + skipCountdown
                countdownText?.visibility = View.VISIBLE
                skipCountdown--
                if (skipCountdown > 0) delay(1000L)
            }
        }
        // A negative count skips both branches, so the skip icon never appears.
        if(activity.skipCountdown == 0) {
            delay(1000L)
            skipImage?.visibility = View.VISIBLE
            countdownText?.visibility = View.GONE
            if(skippable) {
                delay(1000L)
                ecoAppOpenAd?.adListener?.onAdClosed()
                ecoAppOpenAd?.destroy()
                ecoAppOpenAd = null
                finish()
            }
        }
    }
    companion object{
        const val ZERO = 0
    }

    /**
     * Cancels any resumed countdown and unregisters from EventBus, so no further events reach the
     * finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        ecoAppOpenAd = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stops the lifecycle-scoped countdown; skipCountdown keeps its remaining value for onResume.
     */
    override fun onPause() {
        super.onPause()
        job?.cancel()
        job = null
        paused = true
    }

    /**
     * Restarts the countdown in lifecycleScope so it is cancelled with the activity, picking up
     * the seconds left when it was paused.
     */
    override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            job?.cancel()
            job = lifecycleScope.launch {
                runCountdown(activity = this@EcoAppOpenAdActivity)
            }
        }
    }
}
