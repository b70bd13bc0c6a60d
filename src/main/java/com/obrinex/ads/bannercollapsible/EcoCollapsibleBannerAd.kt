/*
 * Collapsible banner view that, when built, inflates its banner layout with no parent and adds it
 * as a child. The property initialisers run first and find the web view container, the close image
 * and the web view in that layout. The web view gets JavaScript and DOM storage turned on, and
 * content and file access turned off.
 */
package com.obrinex.ads.bannercollapsible

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import ads.InfoAdsCallback
import com.obrinex.ads.R.layout as LayoutIds
import com.obrinex.ads.R.id as ResourceIds
import ads.offline.OfflineAd

@SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
class EcoCollapsibleBannerAd @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * With a null root, the layout's own root layout_ attributes are dropped, so addView gives it
     * FrameLayout's default match-parent params.
     */
    private val bannerView = View.inflate(
        context,
        LayoutIds.layout_collapsible_banner_ads_expand,
        null
    )
    private val webViewContainer = bannerView.findViewById<FrameLayout>(ResourceIds.containerWebView)
    private val imgClose = bannerView.findViewById<AppCompatImageView>(ResourceIds.imgClose)
    private val webView = bannerView.findViewById<WebView>(ResourceIds.webViewBanner)!!.apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowContentAccess = false
        settings.allowFileAccess = false
    }
    var offlineAd: OfflineAd? = null

    init {
        addView(bannerView)
    }

    fun setInfoAdsCallback(
        infoAdsCallback: InfoAdsCallback
    ) {
    }

    private fun getActivity() :AppCompatActivity? {
        return null
    }
}
