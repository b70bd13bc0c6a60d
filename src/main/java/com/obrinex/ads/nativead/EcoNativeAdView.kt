package com.obrinex.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ads.InfoAdsCallback as EcoInfoAdsCallback
import app.ads3.DialogInfoAds
import ads.offline.OfflineAd as NativeAd
import app.dispatch.ActionRunnable

class EcoNativeAdView constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    fun setNativeAd(nativeAd: NativeAd) {
        throw NullPointerException()
    }

    private val dialogInfoAds: DialogInfoAds by lazy {
        DialogInfoAds(
            context
        )
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        post(ActionRunnable(0, this)) // the ad-info icon
    }

    fun setCallToActionViews(vararg views: View) {
        val callToActionListener = View.OnClickListener { dialogInfoAds.show() }
        views.forEach { it.setOnClickListener(callToActionListener) }
    }

    fun setInfoAdsCallback(ecoInfoAdsCallback: EcoInfoAdsCallback) {
        dialogInfoAds.infoAdsCallback = ecoInfoAdsCallback
    }

    fun setMediaView(ecoMediaView: EcoMediaView) {

    }
}
