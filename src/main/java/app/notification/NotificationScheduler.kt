/*
 * Groups colour helpers, a one-time notification scheduler and a stack-trace trimmer. The colour
 * helpers resolve theme attributes through MaterialAttributes and adjust alpha, luminance and
 * blending with ColorUtils. scheduleNotifications enqueues five WorkManager requests for
 * NotificationWorker, each carrying its index, then sets a Hawk flag so that later calls return at
 * once. collapseRepeatedFrames is an instance method and shares no state with the companion.
 */
package app.notification

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.resources.MaterialAttributes
import com.obrinex.ez.scanner.notification.NotificationWorker
import com.orhanobut.hawk.Hawk
import java.util.Collections
import java.util.concurrent.TimeUnit

open class NotificationScheduler {
    companion object {
        /**
         * The new alpha scales the existing one rather than replacing it: a colour with alpha 128
         * and an alpha argument of 128 gives 16384 / 255, which truncates to 64.
         */
        fun withAlpha(color: Int, alpha: Int): Int {
            return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
        }

        /**
         * The OrThrow variant fails when the attribute can't be resolved. A non-zero resourceId is
         * read as a colour resource; otherwise the raw data is used as the colour.
         */
        fun resolveThemeColor(attributeId: Int, obj: View): Int {
            val context = obj.context
            val resolveAttribute = MaterialAttributes.resolveTypedValueOrThrow(
                obj.context,
                attributeId,
                obj.javaClass.getCanonicalName()
            )
            val resourceId = resolveAttribute.resourceId
            return if (resourceId != 0) ContextCompat.getColor(
                context,
                resourceId
            ) else resolveAttribute.data
        }

        @JvmStatic
        fun resolveColorOr(context: Context?, attributeId: Int, defaultColor: Int): Int {
            val resolveColor: Int? = resolveColor(context, attributeId)
            // The fallback defaultColor is used only when resolveColor returns null.
            return resolveColor ?: defaultColor
        }

        fun clampInt(value: Int, min: Int, max: Int): Int {
            // The bounds are inclusive and min is tested first. clampInt(12, 0, 10) is 10, and
            // clampInt(-3, 0, 10) is 0.
            return if (value < min) min else if (value > max) max else value
        }

        fun resolveColor(context: Context?, attributeId: Int): Int? {
            // The nullable context is force-unwrapped, so a null context throws
            // NullPointerException rather than returning null; only an unresolved attribute yields
            // null.
            val typedValue = MaterialAttributes.resolve(context!!, attributeId)
            if (typedValue == null) {
                return null
            }
            val resourceId = typedValue.resourceId
            return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else typedValue.data
        }

        /**
         * The min test comes first, so with inverted bounds clampFloat(5f, 10f, 0f) returns 10f.
         */
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            return if (value < min) min else if (value > max) max else value
        }

        /**
         * Luminance must be strictly above 0.5, so a colour at exactly 0.5 counts as dark.
         */
        fun isLight(color: Int): Boolean {
            // The value 0 is never light, whatever calculateLuminance would return.
            return color != 0 && ColorUtils.calculateLuminance(color) > 0.5
        }

        @JvmStatic
        fun blendColor(color: Int, color2: Int, f: Float): Int {
            // color2 keeps its RGB, but its alpha is scaled by f before it is composited over
            // color. With an opaque color2 and f of 0.5, the alpha becomes round(127.5), which is
            // 128.
            return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(color2, Math.round(Color.alpha(color2) * f)), color)
        }

        fun scheduleNotifications(context: Context) {
            // The flag is written only after the loop, so a call that throws partway leaves it
            // false, and a later call enqueues all five requests again.
            val isScheduled = Hawk.get<Boolean>("isScheduled", false)
            if (isScheduled) return

            for (i in 1..5) {
                // Schedule using worker
                val workManager = WorkManager.getInstance(context)

                // Data to pass to worker
                val inputData = workDataOf(
                    "index" to i
                )

                // Holds the current wall-clock time, which is subtracted from each target
                // timestamp. At 15:00 today, getTenAmMillis(5) minus it is four days and 19 hours.
                val delayMillis = System.currentTimeMillis()

                val workRequest = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
                    .apply {
                        setInputData(inputData)
                        when (i) {
                            1 -> {
                                // Index 1 fires after 30 minutes only when this flag is set;
                                // otherwise its delay is 99999 days.
                                val isHasYourLimitedOffer = Hawk.get<Boolean>("isHasYourLimitedOffer", false)
                                if (isHasYourLimitedOffer) {
                                    setInitialDelay(30L, TimeUnit.MINUTES) // (run after 30 minutes)
                                } else {
                                    setInitialDelay(99999L, TimeUnit.DAYS)
                                }
                            }
                            2 -> {
                                setInitialDelay(1L, TimeUnit.DAYS)
                            }
                            3 -> {
                                // Index 3 waits for 10:00 three days ahead only when its flag is
                                // set.
                                val isHasYourFreeTrialWork = Hawk.get<Boolean>("isHasYourFreeTrialWork", false)
                                if (isHasYourFreeTrialWork) {
                                    setInitialDelay(
                                        (NotificationContent.getTenAmMillis(3) - delayMillis),
                                        TimeUnit.MILLISECONDS
                                    )
                                }
                                else {
                                    setInitialDelay(99999L, TimeUnit.DAYS)

                                }
                            }
                            // Indexes 4 and 5 always target 10:00 on the fifth and seventh day
                            // from now.
                            4 -> setInitialDelay((NotificationContent.getTenAmMillis(5) - delayMillis), TimeUnit.MILLISECONDS)
                            5 -> setInitialDelay(
                                (NotificationContent.getTenAmMillis(7) - delayMillis),
                                TimeUnit.MILLISECONDS
                            )
                            else -> setInitialDelay(0L, TimeUnit.DAYS)
                        }
                    }
                    .build()

                // Requests are enqueued without a unique name, so WorkManager does not merge
                // duplicates; only the Hawk flag prevents repeats.
                workManager.enqueue(Collections.singletonList(workRequest))
            }
            Hawk.put("isScheduled", true)
        }
    }

    /**
     * Scans frames left to right and remembers the last index of each frame. When a frame
     * reappears at distance diff, and the diff frames from its previous position match the diff
     * frames starting here, that block counts as one repetition. Up to 10 consecutive copies of a
     * block are kept, and later copies are skipped. For 24 frames alternating A and B, the first
     * pair is appended one frame at a time, nine repeats are copied, and the last two pairs are
     * dropped, leaving 20 frames.
     */
    fun collapseRepeatedFrames(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Collapse repeated frame sequences, keeping at most 10 repetitions of each
        val maxRepeats = 10
        val seenStackTrace =
            mutableMapOf<StackTraceElement, Int>()
        val filteredStackTrace = arrayOfNulls<StackTraceElement>(stackTrace.size)
        var filteredStackTraceSize = 0
        var repeatCount = 1
        var current = 0
        while (current < stackTrace.size) {
            val element: StackTraceElement = stackTrace[current]
            val seen = seenStackTrace[element]
            var last = current
            var repeated = false
            if (seen != null) {
                val diff = current - seen
                val nextIndex = current + diff
                // Makes sure current + diff - 1 is a valid index before the block comparison reads
                // it.
                if (nextIndex <= stackTrace.size) {
                    repeated = true

                    for (innerIter in 0 until diff) {
                        if (stackTrace[seen + innerIter] != stackTrace[current + innerIter]) {
                            repeated = false
                            break
                        }
                    }
                    if (repeated) {
                        if (repeatCount < maxRepeats) {
                            System.arraycopy(stackTrace, current, filteredStackTrace, filteredStackTraceSize, diff)
                            filteredStackTraceSize += diff
                            repeatCount++
                        }
                        // last is set even when the copy was refused, so the loop jumps over a
                        // block past the limit and drops it.
                        last = current + diff - 1
                    }
                }
            }

            if (!repeated) {
                filteredStackTrace[filteredStackTraceSize++] = element
                // A non-repeating frame resets the count, so a later repeated block again gets up
                // to 10 copies.
                repeatCount = 1
            }
            seenStackTrace[element] = current
            current = last + 1
        }
        val inferred = arrayOfNulls<StackTraceElement>(filteredStackTraceSize)
        System.arraycopy(filteredStackTrace, 0, inferred, 0, filteredStackTraceSize)
        // When nothing was dropped, the input array itself is returned. The trimmed copy is fully
        // written, so requireNoNulls does not throw.
        return if (filteredStackTraceSize < stackTrace.size) inferred.requireNoNulls() else stackTrace
    }
}
