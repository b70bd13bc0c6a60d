package app.callback

import android.animation.ValueAnimator
import android.graphics.RectF
import android.os.Build
import android.os.SystemClock
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CameraBinding
import app.binding.ScanPageBinding
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.filter.FilterActivity
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity
import com.google.android.material.search.SearchView
import java.util.concurrent.ScheduledFuture

/**
 * Runs one of several actions chosen by type, casting target to what that branch expects. A
 * mismatched pair throws ClassCastException, and any type outside 0..7 treats target as a
 * Paywall5Activity.
 */
class SwitchRunnable(
    private val type: Int,
    private val target: Any
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // 1. CameraBinding UI Logic
                val binding = target as CameraBinding
                val view = binding.overlay
                val viewWidth = view.width.toFloat()
                val viewHeight = view.height.toFloat()
                // The frame is 90% of the view width. frameHeight is half the frame height, at
                // 196/320 of the half width. For a 1000 px wide view: frameWidth 900, halfWidth
                // 450, frameHeight 275.625.
                val frameWidth = 90 * viewWidth / 100
                view.borderWidth = frameWidth
                val centerX = viewWidth / 2
                val centerY = viewHeight * view.aspectRatio
                val halfWidth = frameWidth / 2
                val frameHeight = 196 * halfWidth / 320
                view.finderRect =
                    RectF(
                        centerX - halfWidth,
                        centerY - frameHeight,
                        centerX + halfWidth,
                        centerY + frameHeight,
                    )
                view.invalidate()
                val listOf = listOf(
                    (centerY - view.borderWidth / 2).toInt(),
                    (view.height - (centerY + frameHeight)).toInt()
                )
                val layoutBottom = binding.layoutBottom
                val layoutParams = layoutBottom.layoutParams as ConstraintLayout.LayoutParams
                // The bottom panel fills the space between the frame's bottom edge and the view's
                // bottom, truncated to Int.
                layoutParams.height = listOf[1]
                layoutBottom.layoutParams = layoutParams
            }
            1 -> {
                // 2. BottomAppBar Logic
                val view = target as View
                view.requestLayout()
            }
            2 -> {
                // 3. SearchView Logic
                val searchView = target as SearchView
                searchView.j()
            }
            3 -> {
                // 4. ScheduledFuture Logic
                val future = target as ScheduledFuture<*>
                // true interrupts the task if it is already running.
                future.cancel(true)
            }
            4 -> {
                // 5. Executor dispatch
                val runnable = target as k0.u_2
                val handler = ad.j_2.j()
                handler.execute(a0.v0_2(6, runnable))
            }
            5 -> {
                // 6. FilterActivity UI Logic
                val activity = target as FilterActivity
                val filters = activity.filterItems
                (activity.binding as ScanPageBinding).loadingView.visibility = View.INVISIBLE
                val adapter = activity.loadingAdapter
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(0, adapter.fragments.size)
                }
                // The front image comes from the first filter and the back image from the second.
                // An empty list loads neither, and a single filter loads only the front.
                val frontFilter = filters.firstOrNull()
                if (frontFilter != null) {
                    val frontPath = frontFilter.filterPath
                    if (frontPath != null) {
                        com.bumptech.glide.Glide.with(activity).load(frontPath)
                            .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                            .into((activity.binding as ScanPageBinding).imgFontPage)
                    }
                }
                if (filters.size > 1) {
                    val backPath = filters[1].filterPath
                    com.bumptech.glide.Glide.with(activity).load(backPath)
                        .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                        .into((activity.binding as ScanPageBinding).imgBackPage)
                }
            }
            6 -> {
                // 7. Animation frame dispatch: run due callbacks, drop cleared ones, schedule the next frame
                val handler = target as l2.a_2
                val frameTime = SystemClock.uptimeMillis()
                val callbacks = handler.b
                val currentTime = SystemClock.uptimeMillis()
                var i = 0
                while (i < callbacks.size) {
                    val callback = callbacks[i]
                    // The index advances before the checks, so the continue below cannot stall the
                    // loop.
                    i++
                    if (callback != null) {
                        val delayedStartTimes = handler.a
                        val startTime = delayedStartTimes[callback]
                        if (startTime != null) {
                            // Still delayed
                            if (startTime >= currentTime) continue
                            delayedStartTimes.remove(callback)
                        }
                        callback.a(frameTime)
                    }
                }
                if (handler.f) {
                    // Walking backwards keeps removeAt from shifting entries not yet visited. Null
                    // entries are purged only when the flag is set.
                    for (j in callbacks.size - 1 downTo 0) {
                        if (callbacks[j] == null) callbacks.removeAt(j)
                    }
                    // ValueAnimator.unregisterDurationScaleChangeListener exists only from API 33.
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        val scaleListener = handler.h
                        ValueAnimator.unregisterDurationScaleChangeListener(scaleListener.a)
                        scaleListener.a = null
                    }
                    handler.f = false
                }
                // The next frame is posted only while callbacks remain, so an empty list ends the
                // chain.
                if (callbacks.size > 0) {
                    handler.e.a.postFrameCallback(l2.c_2(handler.d))
                }
            }
            7 -> {
                // 8. Forwarded call
                val cameraInternal = (target as r.j0_2.d_2).i
                cameraInternal.c()
            }
            else -> {
                // 9. Paywall5Activity sale dialog
                val activity = target as Paywall5Activity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // Nothing happens unless countOpenApp is exactly 1.
                    if (HawkHelper.countOpenApp != 1) return
                    if (activity.isDefault && !activity.isReady) {
                        val saleProduct1 = activity.saleProduct1
                        // With the sale turned on, this returns without clearing isReady. The
                        // dialog shows only when coming from one of the two onboarding screens.
                        if (saleProduct1?.turnOn == true) {
                            if ((activity.fromActivity == "OnBoardingActivity" ||
                                        activity.fromActivity == "OnboardingActivity02") &&
                                activity.saleDialogOne != null && activity.isActivityAlive) {
                                activity.saleDialogOne!!.show()
                            }
                            return
                        }
                    }
                    activity.isReady = false
                }
            }
        }
    }
}
