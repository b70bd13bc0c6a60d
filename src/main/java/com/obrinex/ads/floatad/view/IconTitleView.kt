/*
 * Float-ad view that inflates its icon-and-title layout into itself when built and keeps lazy
 * lookups of ivIcon, clContent and tvTitle. Because the lookups are lazy, each runs on its first
 * read, after the inflate in init has already added those children.
 */
package com.obrinex.ads.floatad.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.obrinex.ads.R.layout as LayoutIds
import com.obrinex.ads.R.id as ResourceIds

class IconTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ResourceAdView(context, attrs) {

    private val ivIcon by lazy { findViewById<android.widget.ImageView>(ResourceIds.ivIcon) }
    private val clContent by lazy { findViewById<View>(ResourceIds.clContent) }
    private val tvTitle by lazy { findViewById<TextView>(ResourceIds.tvTitle) }

    init {
        // attachToRoot true adds the inflated views straight under this view, which is where the
        // lazy findViewById calls search.
        LayoutInflater
            .from(context)
            .inflate(LayoutIds.view_float_ad_icon_title, this, true)
    }

    companion object {
        /** Read by the Java handlers where R8 left a class-initialising read; it has no other use. */
        const val INITIAL_VALUE = 0
    }
}
