/*
 * A container for an ad that adds a 30 dp info icon to its top-end corner once inflated. The icon,
 * and any views passed to setCallToActionViews, open a DialogInfoAds that is built on first use.
 * setInfoAdsCallback hands its callback to that dialog.
 */
package com.obrinex.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ads.InfoAdsCallback as EcoInfoAdsCallback
import app.ads3.DialogInfoAds
import ads.offline.OfflineAd as NativeAd
import com.obrinex.ads.util.dpToPx
import com.obrinex.ezscanner.scannertoscanpdf.R.drawable as Drawables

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
        // Posted so the icon is added after inflation, as the last child, drawing over the XML
        // content.
        post {
            addInfoIcon(this) // the ad-info icon
        }
    }

    fun setCallToActionViews(vararg views: View) {
        // One shared listener; it replaces any click listener the views already had.
        val callToActionListener = View.OnClickListener { dialogInfoAds.show() }
        views.forEach { it.setOnClickListener(callToActionListener) }
    }

    fun setInfoAdsCallback(ecoInfoAdsCallback: EcoInfoAdsCallback) {
        dialogInfoAds.infoAdsCallback = ecoInfoAdsCallback
    }

    fun setMediaView(ecoMediaView: EcoMediaView) {

    }

    companion object {
        /** The ad-info icon's click (ClickDispatcher kind 0). */
        @JvmStatic fun showInfoAds(view: EcoNativeAdView) = view.dialogInfoAds.show()
    }
}

/**
 * Builds the info icon in code and adds it to owner; a click goes through showInfoAds.
 */
fun addInfoIcon(owner: EcoNativeAdView) {
    // A 30 dp square icon with 5.5 dp padding on every side.
    val size = dpToPx(owner.context, 30f)
    // dpToPx turns dp into pixels, e.g. 5.5 dp at density 2 is about 11 px.
    val padding = dpToPx(owner.context, 5.5f)
    val infoIcon = androidx.appcompat.widget.AppCompatImageView(owner.context)
    infoIcon.setBackgroundResource(Drawables.bg_ripple_circle)
    infoIcon.setPadding(padding, padding, padding, padding)
    infoIcon.setImageResource(Drawables.ic_info_round)
    val layoutParams = ConstraintLayout.LayoutParams(size, size)
    // 0 is ConstraintLayout.LayoutParams.PARENT_ID, so the icon is pinned to the parent's top and
    // end.
    layoutParams.topToTop = 0
    layoutParams.endToEnd = 0
    infoIcon.layoutParams = layoutParams
    owner.addView(infoIcon)
    infoIcon.setOnClickListener { EcoNativeAdView.showInfoAds(owner) }
}
