/*
 * Runs one UI or cleanup step picked by an integer code: sizing the camera overlay's finder frame
 * and bottom panel, re-laying out a view, cancelling a scheduled task, filling the filter screen's
 * front and back previews, or deciding whether a paywall shows its sale dialog.
 */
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
 * mismatched pair throws ClassCastException, and any type but 0, 1, 3 and 5 treats target as a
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
                // The frame is 90% of the overlay width, and frameHeight is half the frame's
                // height, 196/320 of halfWidth. For example, with width 1000, height 2000 and
                // aspectRatio 0.4, frameWidth is 900, halfWidth is 450, frameHeight is 275.625 and
                // centerY is 800, so the rect runs from 524.375 to 1075.625.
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
                // The bottom panel takes the space below the frame, so in the example above 2000 −
                // 1075.625 truncates to 924 px.
                val listOf = listOf(
                    (centerY - view.borderWidth / 2).toInt(),
                    (view.height - (centerY + frameHeight)).toInt()
                )
                val layoutBottom = binding.layoutBottom
                val layoutParams = layoutBottom.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = listOf[1]
                layoutBottom.layoutParams = layoutParams
            }
            1 -> {
                // 2. BottomAppBar Logic
                val view = target as View
                view.requestLayout()
            }
            3 -> {
                // 4. ScheduledFuture Logic
                val future = target as ScheduledFuture<*>
                // Passing true lets cancel interrupt the task if it is running; a finished or
                // already cancelled future is left unchanged.
                future.cancel(true)
            }
            5 -> {
                // 6. FilterActivity UI Logic
                val activity = target as FilterActivity
                val filters = activity.filterItems
                (activity.binding as ScanPageBinding).loadingView.visibility = View.INVISIBLE
                // Every page the adapter holds is redrawn once loading is hidden; a null adapter
                // is skipped.
                val adapter = activity.loadingAdapter
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(0, adapter.fragments.size)
                }
                val frontFilter = filters.firstOrNull()
                if (frontFilter != null) {
                    val frontPath = frontFilter.filterPath
                    if (frontPath != null) {
                        // With disk caching off, a filter file rewritten at the same path is read
                        // again rather than served from Glide's disk cache.
                        com.bumptech.glide.Glide.with(activity).load(frontPath)
                            .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                            .into((activity.binding as ScanPageBinding).imgFontPage)
                    }
                }
                // The back image needs a second filter; with only one filter, just the front image
                // is loaded.
                if (filters.size > 1) {
                    val backPath = filters[1].filterPath
                    com.bumptech.glide.Glide.with(activity).load(backPath)
                        .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                        .into((activity.binding as ScanPageBinding).imgBackPage)
                }
            }
            else -> {
                // 9. Paywall5Activity sale dialog
                val activity = target as Paywall5Activity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // The branch only continues when the app has been opened exactly once, and
                    // returning here leaves isReady unchanged.
                    if (HawkHelper.countOpenApp != 1) return
                    if (activity.isDefault && !activity.isReady) {
                        val saleProduct1 = activity.saleProduct1
                        if (saleProduct1?.turnOn == true) {
                            // With the sale on, the dialog shows only when the paywall was opened
                            // from one of the two onboarding screens; either way, the method
                            // returns before isReady is cleared.
                            if ((activity.fromActivity == "OnBoardingActivity" ||
                                        activity.fromActivity == "OnboardingActivity02") &&
                                activity.saleDialogOne != null && activity.isActivityAlive) {
                                activity.saleDialogOne!!.show()
                            }
                            return
                        }
                    }
                    // This is reached when the paywall is not default, is already ready, or has no
                    // sale turned on.
                    activity.isReady = false
                }
            }
        }
    }
}
