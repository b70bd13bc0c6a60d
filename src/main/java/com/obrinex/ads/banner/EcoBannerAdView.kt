/*
 * Shows a banner ad in a WebView and fetches its content with a stored bearer token, logging in
 * first when no token is stored. load keeps requests from overlapping through canLoad and runs the
 * fetch on an IO coroutine. fetchAd turns the HTTP status into a hand-off to the response handler,
 * a fresh login or an error message. scheduleRefresh counts one-second ticks and calls load again
 * once refreshLimit is reached, while JsBridge lets page script reach dialogs, callbacks and store
 * links.
 */
package com.obrinex.ads.banner

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.model.AppAds
import request.AdRequest
import cache.ApiClientFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.InfoAdsCallback
import app.ads.banner.LoadAdsResponseLambda
import app.ads.banner.LoginAndLoadLambda
import app.ads.banner.OnlineFailureLambda
import app.ads3.DialogInfoAds
import com.obrinex.ads.R
import com.obrinex.ads.openLink
import prefs.AdPrefs

@SuppressLint("SetJavaScriptEnabled")
class EcoBannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The container is stored first, so the lifecycle observer can restart refreshing later; an
     * empty adId stops here with a message.
     */
    fun load(container: ViewGroup) {
        this.container = container
        if (adId.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                showMessage("adId is empty")
            }
            return
        }
        // While a request is running, canLoad turns away further loads; fetchAd sets it back to
        // true once a response or an exception arrives.
        if (canLoad) {
            canLoad = false
            val action: suspend () -> Unit = {
                val token = AdPrefs.accessToken
                if (!token.isNullOrEmpty()) {
                    fetchAd(token, container, true)
                } else {
                    coroutineScope {
                        LoginAndLoadLambda(this@EcoBannerAdView, container).invoke(ApiClientFactory.login())
                    }
                }
            }
            context?.let { ctx ->
                loadJob = if (ctx is AppCompatActivity) {
                    ctx.lifecycleScope.launch(Dispatchers.IO) {
                        action()
                    }
                } else {
                    CoroutineScope(Dispatchers.IO).launch {
                        action()
                    }
                }
            }
        }
    }

    /**
     * With isLogin true a 401 starts a fresh login; with false it reports "Login failure". canLoad
     * is reset before the status is checked.
     */
    suspend fun fetchAd(token: String, container: ViewGroup, isLogin: Boolean) {
        try {
            val response = ApiClientFactory.create("").fetchBanner("Bearer $token", adId)
            val code = response.raw().code
            canLoad = true
            when (code) {
                200 -> {
                    withContext(Dispatchers.Main, LoadAdsResponseLambda(response, this@EcoBannerAdView, container, this@EcoBannerAdView))
                }
                401 -> {
                    if (isLogin) {
                        coroutineScope {
                            LoginAndLoadLambda(this@EcoBannerAdView, container).invoke(ApiClientFactory.login())
                        }
                    } else {
                        showMessage("Login failure")
                    }
                }
                else -> {
                    // Any other status, such as 500, becomes a message with the code and the error
                    // body text, or nothing after the comma when there is no body.
                    showMessage("Error code: $code, ${response.errorBody()?.string() ?: ""}")
                }
            }
        } catch (ex: Throwable) {
            canLoad = true
            showMessage(ex.message ?: "")
        }
    }

    /**
     * The message is handed to OnlineFailureLambda on the main dispatcher, so callers may run on
     * any thread.
     */
    suspend fun showMessage(message: String) {
        withContext(Dispatchers.Main, OnlineFailureLambda(this@EcoBannerAdView, message))
    }

    /**
     * Each call waits one second, then either reloads or schedules itself again. With refreshLimit
     * 3 and refreshCount 0, the ticks raise the count to 1, 2 and 3, and the fourth tick, four
     * seconds in, resets it and calls load.
     */
    fun scheduleRefresh(container: ViewGroup) {
        refreshJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            val isActive = coroutineContext[Job]?.isActive ?: true
            if (isActive) {
                if (refreshLimit == refreshCount) {
                    refreshCount = 0
                    load(container)
                } else {
                    refreshCount++
                    scheduleRefresh(container)
                }
            }
        }
    }

    fun setInfoAdsCallback(infoAdsCallback: InfoAdsCallback) {
        this.infoAdsCallback = infoAdsCallback
    }

    var container: ViewGroup? = null
    var canLoad = true
    @JvmField var adId = ""
    @JvmField var adRequest: AdRequest? = null
    var adConfig: AppAds? = null
    @JvmField var infoAdsCallback: InfoAdsCallback? = null
    var loadJob: Job? = null
    var refreshJob: Job? = null
    var refreshLimit = 0
    var refreshCount = 0

    /**
     * Properties are set up in the order they are declared, so view and webView exist before the
     * init block adds view to this layout.
     */
    var view: View = inflate(context, R.layout.layout_banner_ads, null)
    val webView: WebView = view.findViewById<WebView>(R.id.viewBanner)!!.also {
        it.settings.javaScriptEnabled = true
        it.settings.domStorageEnabled = true
        it.settings.allowContentAccess = true
        it.settings.allowFileAccess = true
    }

    init {
        addView(view)
    }

    @Suppress("unused")
    class JsBridge(
        private val context: Context?,
        @JvmField
        val callback: InfoAdsCallback?,
        private val listener: AdRequest?
    ) {

        /**
         * Page script calls JavascriptInterface methods on a WebView background thread, so each
         * method posts its work to the main looper.
         */
        @JavascriptInterface
        fun aboutAds() {
            Handler(Looper.getMainLooper()).post { showAbout(context) }
        }

        @JavascriptInterface
        fun onInfoButtonClick() = Unit

        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post { buyRemovePermission(context, callback) }
        }

        @JavascriptInterface
        fun onCloseButtonClick() = Unit

        @JavascriptInterface
        fun onInstallButtonClick(googlePlayLink: String) {
            Handler(Looper.getMainLooper()).post {
                gotoPlayStore(context, googlePlayLink)
            }
        }
    }

    companion object {

        internal const val DEFAULT_STATE = 0x0
    }
}

/** "About this ad": the SDK's info dialog. */
fun showAbout(context: Context?) {
    if (context != null) DialogInfoAds(context).show()
}

/** "Remove ads" is the app's to answer (its paywall), through the banner's info callback. */
fun buyRemovePermission(context: Context?, callback: InfoAdsCallback?) {
    callback?.onRemoveAds()
}

/**
 * Does nothing when context is null.
 */
fun gotoPlayStore(context: Context?, googlePlayLink: String) {
    if (context != null) openLink(context, googlePlayLink)
}
