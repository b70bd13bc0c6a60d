/*
 * Forwards each ValueAnimator frame to one of two drawables, picked by type. Type 0 moves
 * ScanView's four corners from startPoints toward points and rebuilds its outline path. Any other
 * type either invalidates a LottieDrawable or sets its progress from the animator's fraction. The
 * target is cast again on every frame.
 */
package app.callback

import android.animation.ValueAnimator
import android.graphics.PointF
import android.graphics.drawable.Drawable
import com.obrinex.ez.scanner.screens.camera.ScanView

/**
 * Type 0 animates ScanView corners; any other type needs a com.airbnb.lottie.LottieDrawable target.
 */
class AnimationUpdateListener(
    val target: Drawable.Callback,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                (target as ScanView).run {
                    // If any of the three lists is empty, the frame is skipped. Indices 0..3 are
                    // read, so each list needs four entries, and animatedValue must be a Float.
                    if (points.isEmpty() || startPoints.isEmpty() || targetPoints.isEmpty()) {
                        return
                    }
                    for (i in 0..3) {
                        val startPotin = startPoints[i]
                        val targetPoint = points[i]
                        val value = (animation.animatedValue as Float)
                        // This is linear interpolation. For example, start x 100, target x 200 and
                        // value 0.25 give x 125.
                        val x = startPotin.x + value * (targetPoint.x - startPotin.x)
                        val y = startPotin.y + value * (targetPoint.y - startPotin.y)
                        // Coordinates are truncated to whole pixels before they are stored.
                        targetPoints[i] = PointF(x.toInt().toFloat(), y.toInt().toFloat())
                    }
                    // The closed outline is rebuilt from scratch each frame in corner order
                    // 0-1-2-3, then invalidate redraws the view.
                    pathds.reset()
                    pathds.moveTo(targetPoints[0].x, targetPoints[0].y)
                    pathds.lineTo(targetPoints[1].x, targetPoints[1].y)
                    pathds.lineTo(targetPoints[2].x, targetPoints[2].y)
                    pathds.lineTo(targetPoints[3].x, targetPoints[3].y)
                    pathds.close()
                    invalidate()
                }
            }
            else -> {
                (target as com.airbnb.lottie.LottieDrawable).run {
                    // A null asyncUpdates counts as AUTOMATIC, so only an explicit ENABLED takes
                    // the invalidate path.
                    if ((asyncUpdates ?: com.airbnb.lottie.AsyncUpdates.AUTOMATIC) === com.airbnb.lottie.AsyncUpdates.ENABLED) {
                        invalidateSelf()
                    } else {
                        val callback = composition
                        // Progress is set only once a composition exists; before that, frames do
                        // nothing.
                        if (callback != null) {
                            progress = animation.animatedFraction
                        }
                    }
                }
            }
        }
    }
}
