/*
 * Draws a translucent filled and outlined path over the camera view and runs a 300 ms animator for
 * each new point list. setPoint stores the new list in points, keeps the first non-empty list as
 * targetPoints, copies that reference to startPoints and restarts the animator, whose updates go
 * to AnimationUpdateListener. onDraw only paints pathds, which none of the methods in ScanView
 * modify.
 */
package com.obrinex.ez.scanner.screens.camera

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.PathInterpolator
import app.callback.AnimationUpdateListener

class ScanView : View {

    companion object {
        /**
         * Compared with targetPoints.size, so it marks that no list has been stored yet.
         */
        const val DEFAULT_STATE = 0
    }

    val strokePaint: Paint = Paint()
    var fillPaint: Paint = Paint()
    var points: ArrayList<PointF> = arrayListOf()
    var startPoints: ArrayList<PointF> = arrayListOf()
    var targetPoints: ArrayList<PointF> = arrayListOf()
    val pathds: Path = Path()
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Only XML inflation constructors exist, so the view cannot be built from a Context alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        strokePaint.color = Color.parseColor("#4000FFE0")
        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = 5f
        strokePaint.style = Paint.Style.STROKE
        fillPaint = Paint()
        fillPaint.color = Color.parseColor("#4000FFE0")
        setupAnimator()
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        strokePaint.color = Color.parseColor("#4000FFE0")
        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = 5f
        strokePaint.style = Paint.Style.STROKE
        fillPaint = Paint()
        fillPaint.color = Color.parseColor("#4000FFE0")
        setupAnimator()
    }

    fun setupAnimator() {
        // A cubic Bezier easing with control points (0.8, 0.35) and (0, 1): progress starts
        // slowly, then speeds up and settles at the end.
        val interpolator = PathInterpolator(0.8f, 0.35f, 0f, 1f)
        animator.interpolator = interpolator
        animator.duration = 300
        animator.addUpdateListener(AnimationUpdateListener(this, 0))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(pathds, fillPaint)
        canvas.drawPath(pathds, strokePaint)
    }

    fun setPoint(points: List<PointF>) {
        if (points.isEmpty()) return
        // The list is kept by reference, and any List that is not an ArrayList throws
        // ClassCastException here.
        this.points = points as ArrayList
        if (targetPoints.size == DEFAULT_STATE) {
            targetPoints = this.points
        }
        startPoints = targetPoints
        // Cancelling first ends a running animation, so start always runs again from 0.
        animator.cancel()
        animator.start()
    }
}
