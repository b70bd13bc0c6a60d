/*
 * Dims the whole view with a translucent black and, when finderRect is set, clears a rounded
 * rectangle there and outlines it in white. Each draw schedules another one about 80 ms later, so
 * the view keeps redrawing while it is shown.
 */
package com.obrinex.ez.scanner.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.R.ColorRes
import app.dimens.SdpDimens
import java.util.Timer

class ViewFinderOverlay(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * While this is null, onDraw draws nothing but still schedules the next redraw.
     */
    var finderRect: RectF? = null
    var borderWidth = 0F
    val aspectRatio = 0.5f

    private val borderPaint: Paint = Paint()
    private val clearPaint: Paint
    private val overlayPaint: Paint

    init {

        val timer = Timer()
        timer.cancel()

        overlayPaint = Paint().apply {
            color = ContextCompat.getColor(context, ColorRes.color_black_alpha_70)
        }
        clearPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        val paint = Paint().apply {
            color = Color.parseColor("#ffffff")
            style = Paint.Style.STROKE
            strokeWidth = 3F
        }

        val paint2 = Paint().apply {
            color = Color.WHITE
            strokeWidth = 8F
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = finderRect
        if (rect != null) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)

            val corRadius = context.resources.getDimension(SdpDimens._8sdp)
            clearPaint.style = Paint.Style.FILL
            borderPaint.style = Paint.Style.STROKE
            borderPaint.color = context.resources.getColor(ColorRes.white)
            borderPaint.strokeWidth = context.resources.getDimension(SdpDimens._1sdp)
            // The CLEAR fill first erases the dim layer inside the rectangle, and then the stroke
            // draws the white border over that edge.
            canvas.drawRoundRect(rect, corRadius, corRadius, clearPaint)
            canvas.drawRoundRect(rect, corRadius, corRadius, borderPaint)

        }
        // This runs whether or not finderRect is set, so a new finderRect shows within about 80 ms
        // without an explicit invalidate.
        postInvalidateDelayed(80)
    }
}
