/*
 * An image view whose init sets R.id.ivIcon after the superclass constructor, replacing any XML
 * id.
 */
package com.obrinex.ads.listapplite

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obrinex.ads.R

class EcoAppIconView constructor(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    init {
        id = R.id.ivIcon
    }
}
