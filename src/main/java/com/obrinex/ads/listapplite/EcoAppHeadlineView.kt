/*
 * A text view whose init sets the id R.id.tvHeadline after the superclass constructor, replacing
 * any XML id.
 */
package com.obrinex.ads.listapplite

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obrinex.ads.R

class EcoAppHeadlineView constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    init {
        id = R.id.tvHeadline
    }
}
