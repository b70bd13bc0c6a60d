/*
 * Draws a dim layer over a camera preview and cuts out a rounded transparent window at frameRect,
 * with a white border. Nothing is drawn until frameRect is set. Every onDraw, with or without a
 * rect, schedules another redraw 80 ms later, so the view keeps refreshing. The paints are created
 * in init; borderPaint's style, color and width are set again on each draw.
 */
package com.obrinex.zxing_android_camerax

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
import com.obrinex.ezscanner.scannertoscanpdf.R
import java.util.Timer

class ViewFinderOverlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {
    val backgroundPaint: Paint
    val clearPaint: Paint
    val borderPaint: Paint
    val ratio = 0.5f
    var frameRect: RectF? = null
    var scale = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw the background

        val rect = frameRect
        if (rect != null) {
            // The full-view dim layer must be drawn first so that the CLEAR paint has pixels to
            // remove.
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)

            clearPaint.style = Paint.Style.FILL
            // Draw border around frameRect
            borderPaint.style = Paint.Style.STROKE
            borderPaint.setColor(context.resources.getColor(R.color.white))
            borderPaint.strokeWidth = context.resources.getDimension(R.dimen._1sdp)
            // The CLEAR transfer mode writes transparent pixels inside the rounded rect, which
            // removes the dim layer there; the corner radius comes from the 8sdp dimension.
            canvas.drawRoundRect(
                rect,
                context.resources.getDimension(R.dimen._8sdp),
                context.resources.getDimension(R.dimen._8sdp),
                clearPaint
            )
            // The border is drawn after the clear so it stays visible on top of the cut-out
            // window.
            canvas.drawRoundRect(
                rect,
                context.resources.getDimension(R.dimen._8sdp),
                context.resources.getDimension(R.dimen._8sdp),
                borderPaint
            )

        }
        // This runs unconditionally, so the view redraws about 12.5 times per second (1000 / 80).
        postInvalidateDelayed(80)
    }

    init {
        Timer().cancel()
        backgroundPaint = Paint()
        backgroundPaint.color = ContextCompat.getColor(context, R.color.color_black_alpha_70)
        borderPaint = Paint()


        // Initialize the paint for clearing the camera rect
        clearPaint = Paint()
        // This is the transfer mode that lets onDraw punch the window out of the dim layer.
        clearPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))

        // Stroke paints built here are not used for drawing
        val borderPaint = Paint()
        borderPaint.color = Color.parseColor("#ffffff")
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = 3f

        val linePaint = Paint()
        linePaint.color = Color.WHITE
        linePaint.strokeWidth = 8f
    }

}
