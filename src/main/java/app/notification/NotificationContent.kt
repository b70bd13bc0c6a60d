/*
 * Maps a reminder index to its title and body strings and computes local 10:00 timestamps for
 * later days.
 */
package app.notification

import android.content.Context
import app.resources.StringRes
import kotlin.Pair as g
import java.util.Calendar

object NotificationContent {
    /**
     * Returns a pair of (title, description) for the given index (1-5)
     */
    fun getNotificationContent(context: Context, index: Int): g<String, String> {
        // Indexes outside 1 to 5, including 0 and negatives, get the fixed literal pair instead of
        // resource strings.
        return when (index) {
            1 -> g(
                context.getString(StringRes.titlenoti1),
                context.getString(StringRes.content_noti1)
            )
            2 -> g(
                context.getString(StringRes.titlenoti2),
                context.getString(StringRes.content_noti2)
            )
            3 -> g(
                context.getString(StringRes.titlenoti3),
                context.getString(StringRes.content_noti3)
            )
            4 -> g(
                context.getString(StringRes.titlenoti4),
                context.getString(StringRes.content_noti4)
            )
            5 -> g(
                context.getString(StringRes.titlenoti5),
                context.getString(StringRes.content_noti5)
            )
            else -> g("Title", "Description")
        }
    }

    /**
     * Returns the timestamp of 10:00 AM, `daysAfter` days from today
     */
    fun getTenAmMillis(daysAfter: Int): Long {
        // Calendar.getInstance uses the default time zone, so the result is 10:00 local time.
        val calendar = Calendar.getInstance()
        // The day is moved before the clock fields are reset. At 15:30 with daysAfter 3 the result
        // is 10:00:00.000 three days later, while daysAfter 0 gives 10:00 earlier today, which is
        // already past.
        calendar.add(Calendar.DAY_OF_YEAR, daysAfter)
        calendar.set(Calendar.HOUR_OF_DAY, 10) // 10 AM
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
