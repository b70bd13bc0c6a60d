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
import ads.AdPrefs
import ads.InfoAdsCallback
import ads.LayoutIds
import ads.ResourceIds

@SuppressLint("SetJavaScriptEnabled")
class EcoBannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun load(container: ViewGroup) {
        this.container = container
        if (adId.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                showMessage("adId is empty")
            }
            return
        }
        if (canLoad) {
            canLoad = false
            val action: suspend () -> Unit = {
                val token = AdPrefs.adId
                if (!token.isNullOrEmpty()) {
                    fetchAd(token, container, true)
                } else {
                    coroutineScope {
                        loginAndLoad(this@EcoBannerAdView, container)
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

    suspend fun fetchAd(token: String, container: ViewGroup, isLogin: Boolean) {
        try {
            val response = ApiClientFactory.create("").fetchBanner("Bearer $token", adId)
            val code = response.raw().code
            canLoad = true
            when (code) {
                200 -> {
                    withContext(Dispatchers.Main) {
                        loadAdsResponse(response, this@EcoBannerAdView, container, this@EcoBannerAdView)
                    }
                }
                401 -> {
                    if (isLogin) {
                        coroutineScope {
                            loginAndLoad(this@EcoBannerAdView, container)
                        }
                    } else {
                        showMessage("Login failure")
                    }
                }
                else -> {
                    showMessage("Error code: $code, ${response.errorBody()?.string() ?: ""}")
                }
            }
        } catch (ex: Throwable) {
            canLoad = true
            showMessage(ex.message ?: "")
        }
    }

    suspend fun showMessage(message: String) {
        withContext(Dispatchers.Main) {
            onlineFailure(this@EcoBannerAdView, message)
        }
    }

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
    var adId = ""
    var adRequest: AdRequest? = null
    var adConfig: AppAds? = null
    private var infoAdsCallback: InfoAdsCallback? = null
    var loadJob: Job? = null
    var refreshJob: Job? = null
    var refreshLimit = 0
    var refreshCount = 0

    var view: View = inflate(context, LayoutIds.layout_banner_ads, null)
    val webView: WebView = view.findViewById<WebView>(ResourceIds.viewBanner).also {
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
        private val callback: InfoAdsCallback?,
        private val listener: AppAds?
    ) {

        @JavascriptInterface
        fun aboutAds() {
            Handler(Looper.getMainLooper()).post { showAbout(context) }
        }

        @JavascriptInterface
        fun onInfoButtonClick() = Unit

        @JavascriptInterface
        fun removeAds() {
            Handler(Looper.getMainLooper()).post { buyRemovePermission(context, listener) }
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
