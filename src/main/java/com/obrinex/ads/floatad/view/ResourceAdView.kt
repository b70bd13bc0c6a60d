/*
 * Abstract base for float-ad views: the shown subclasses inflate their own layout into it, and it
 * handles taps. Every touch is consumed and passed to a GestureDetector, whose SingleTapListener
 * opens floatAdsResponse.linkTracking when a single tap ends.
 */
package com.obrinex.ads.floatad.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.obrinex.ads.R.id as ResourceIds
import com.obrinex.ads.openLink
import app.ads.model.FloatAdResponse
import ads.offline.OfflineAd
import kotlin.math.min

abstract class ResourceAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val callback: Callback by lazy { DefaultCallback() }
    private val tvAd by lazy { findViewById<TextView>(ResourceIds.tvAd) }
    private val cvClose by lazy { findViewById<CardView>(ResourceIds.cvClose) }
    private val ivClose by lazy { findViewById<android.widget.ImageView>(ResourceIds.ivClose) }

    /**
     * Created on first touch; the listener holds this view and reads its floatAdsResponse at tap
     * time, so a response set later still counts.
     */
    private val gestureDetector by lazy { GestureDetector(context, SingleTapListener(context, this)) }

    var floatAdsResponse: FloatAdResponse? = null
    var offlineAd: OfflineAd? = null

    private fun getMaxX() = (getRootWidth() - width).toFloat()
    private fun getMaxY() = (getRootHeight() - height).toFloat()
    private fun getRootWidth(): Int = (parent as? View)?.run { width - paddingStart - paddingEnd } ?: 0
    private fun getRootHeight(): Int = (parent as? View)?.run { height - paddingTop - paddingBottom } ?: 0
    /**
     * Shorter side of the default display in pixels, e.g. 1080 for a 1080 x 2400 screen.
     */
    fun getRootSize(): Int = DisplayMetrics().apply { (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(this) }.run { min(widthPixels, heightPixels) }


    @SuppressLint("ClickableViewAccessibility")
    final override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            gestureDetector.onTouchEvent(event)
        }
        return true
    }
    open class Callback {

    }
    class DefaultCallback : Callback()

    class SingleTapListener(val context: Context, val view: ResourceAdView) : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // With no response or no tracking link, the tap opens nothing.
            val url = view.floatAdsResponse?.linkTracking
            if (url != null) {
                openLink(context, url)
            }
            return super.onSingleTapUp(e)
        }
    }

    companion object {
        /** Read by the Java handlers where R8 left a class-initialising read; it has no other use. */
        const val INITIAL_VALUE = 0
    }
}
