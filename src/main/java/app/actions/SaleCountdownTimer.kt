/*
 * Counts down on a SaleDialog3's binding, ticking once a second. Each tick splits the remaining
 * milliseconds into zero-padded two-digit day, hour, minute and second fields. When the timer
 * finishes, all four fields are set to "00".
 */
package app.actions

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

internal class SaleCountdownTimer(
    millisInFuture: Long,
    private val dialog: SaleDialog3
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        val bind = dialog.binding

        bind.days.text = "00"
        bind.hours.text = "00"
        bind.minutes.text = "00"
        bind.seconds.text = "00"
    }

    override fun onTick(millisUntilFinished: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        // Days are not wrapped, but hours, minutes and seconds are. Example: 90,061,000 ms gives 1
        // day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 90061 % 60 = 1 second, shown as "01 01
        // 01 01".
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        val bind = dialog.binding

        bind.days.text = String.format("%02d", days)
        bind.hours.text = String.format("%02d", hours)
        bind.minutes.text = String.format("%02d", minutes)
        bind.seconds.text = String.format("%02d", seconds)
    }
}
