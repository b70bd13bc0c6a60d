/*
 * Text view that sets its own id to R.id.tvTitle when built, so lookups by that id find it without
 * an id in the layout.
 */
package com.obrinex.ads.listapplite

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obrinex.ads.R

internal class EcoAppTitleView(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet) {
    init {
        id = R.id.tvTitle
    }
}
