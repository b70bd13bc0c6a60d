/*
 * Converts dp to whole pixels, dropping any fraction: 1.5 dp at density 3 gives 4.
 */
package com.obrinex.ads.util

import android.content.Context
import android.util.TypedValue

fun dpToPx(context: Context, dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
