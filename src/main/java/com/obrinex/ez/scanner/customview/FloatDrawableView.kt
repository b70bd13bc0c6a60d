/*
 * Draws a circular magnifier: a 3x-scaled, optionally rotated bitmap is clipped to a disc so that
 * the point at offsetX, offsetY sits near its centre, then a blue ring and a small cross go on
 * top. The disc sits at the top-left of the view, and moves to the top-right only while the point
 * lies inside a top-left box of about the disc's size, as decided by isOverflowing. Callers set
 * the offsets and call setBitmapAndDegrees; the degrees setter rebuilds bitmapMatrix and requests
 * a redraw.
 */
package com.obrinex.ez.scanner.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.withTranslation
import kotlin.math.min

class FloatDrawableView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)  : View(context, attrs, defStyleAttr) {

    private val circlePath: Path = Path()
    val bitmapMatrix = Matrix()
    val points = FloatArray(2)
    /**
     * When both offsets are -1.0, no point is set and onDraw draws nothing.
     */
    var offsetX: Double = -1.0
    var offsetY: Double = -1.0
    var bitmap: Bitmap? = null
    /**
     * Rotates the bitmap about its own centre, then scales it by 3 about the origin, the same
     * factor onDraw applies to the offsets; with no bitmap the matrix is left as it was.
     */
    var degrees: Int = 0
        set(value) {
            field = value
            bitmap?.let {
                val centerX = it.width / 2f
                val centerY = it.height / 2f
                bitmapMatrix.setRotate(value.toFloat(), centerX, centerY)
                bitmapMatrix.postScale(3f, 3f)
            }
            invalidate()
        }

    private val borderPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        color = Color.parseColor("#206FE6")
        strokeWidth = 8f
    }

    private val overlayPaint: Paint = Paint().apply {
        color = Color.BLACK
        strokeWidth = 3f
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        style = Paint.Style.STROKE
    }


    private val screenWidth: Int
    private val radius: Int
    private val smallRadius: Int

    /**
     * Sizes come from the default display, not the view: for a 1080x2340 screen, radius = 216 and
     * smallRadius = 27. Both circles are clockwise around (radius+10, radius+10), so under the
     * default winding fill the clip covers the whole outer disc, while stroking draws two rings.
     */
    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        screenWidth = display.width
        radius = (min(display.width, display.height) / 5)
        smallRadius = radius / 8
        circlePath.addCircle((radius + 10).toFloat(), (radius + 10).toFloat(), radius.toFloat(), Path.Direction.CW)
        circlePath.addCircle((radius + 10).toFloat(), (radius + 10).toFloat(), radius.toFloat() / 5f, Path.Direction.CW)
        bitmapMatrix.setScale(3f, 3f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(offsetX == -1.0 && offsetY == -1.0) return
        canvas.save()

        // With the numbers above, the non-overflowing case gives 1080 - 432 - 10 - 8 = 630, which
        // puts the disc at the right edge.
        val offsetLeft = if (isOverflowing()) 0f else (screenWidth - radius * 2 - 10f - borderPaint.strokeWidth)
        canvas.translate(offsetLeft, 0f)

        overlayPaint.apply {
            color = Color.WHITE
            strokeWidth = 5f
        }
        canvas.drawPath(circlePath, overlayPaint)

        overlayPaint.apply {
            color = Color.BLACK
            strokeWidth = 3f
        }
        // The clip is applied after the white ring is stroked, so that only the black fill and the
        // bitmap stay inside the disc; restore later drops both the clip and the translations.
        canvas.clipPath(circlePath)
        // Maps the bitmap point (offsetX, offsetY), scaled by 3, to (radius, radius) on the
        // translated canvas.
        canvas.translate(radius - (offsetX * 3).toFloat(), radius - (offsetY * 3).toFloat())
        canvas.drawColor(Color.BLACK)

        bitmap?.let {
            canvas.drawBitmap(it, bitmapMatrix, null)
        }

        canvas.restore()

        canvas.withTranslation(x = offsetLeft) {
            overlayPaint.apply {
                color =  Color.parseColor("#206FE6")
                strokeWidth = 5f
            }
            canvas.drawPath(circlePath, overlayPaint)
        }

        // Draw corner lines
        val cornerLength = 15f
        // The cross uses untranslated view coordinates, so its x comes from screenWidth rather
        // than offsetLeft; each stroke is 30 px long.
        val (minX, maxX, hLine) = if (isOverflowing()) {
            Triple(radius - cornerLength + 10, radius + cornerLength + 10, (radius + 10).toFloat())
        } else {
            Triple(screenWidth - radius - 10f - cornerLength, screenWidth - radius - 10f + cornerLength, (radius + 10).toFloat())
        }

        // Despite the names, minY is the x of the vertical stroke, and maxY and vLine are its end
        // y values.
        val (minY, maxY, vLine) = if (isOverflowing()) {
            Triple((radius + 10).toFloat(), radius - cornerLength + 10, radius + cornerLength + 10)
        } else {
            Triple(screenWidth - radius - 10f, radius - cornerLength + 10, radius + cornerLength + 10)
        }

        // Horizontal lines

        overlayPaint.apply {
            color = Color.parseColor("#206FE6")
        }
        canvas.drawLine(minX, hLine, maxX, hLine, overlayPaint)


        // Vertical lines
        canvas.drawLine(minY, maxY, minY, vLine, overlayPaint)
    }

    /**
     * The bitmap is assigned first so that the degrees setter builds the matrix from the new
     * bitmap's size.
     */
    fun setBitmapAndDegrees(newBitmap: Bitmap?, newDegrees: Int) {
        bitmap = newBitmap
        degrees = newDegrees
    }

    /**
     * With radius 216 and smallRadius 27, this is true once offsetX >= 486 or offsetY >= 432.
     */
    fun isOverflowing(): Boolean {
        return offsetX >= (radius * 2 + smallRadius * 2) || offsetY >= radius * 2
    }
}
