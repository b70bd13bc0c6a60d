/*
 * Drives the countdown in a SaleDialog4: ExpirationTimer ticks once a second over the given
 * timeout, writing two-digit day, hour, minute and second text into the dialog's binding, and sets
 * all four to "00" when it finishes.
 */
package app.actions

import android.os.CountDownTimer

import java.util.concurrent.TimeUnit

class ExpirationTimer(timeout: Long, val dialog: SaleDialog4) :
    CountDownTimer(timeout, 1000) {
    override fun onFinish() {
        val binding = dialog.binding
        binding.tvDay.text = "00"
        binding.tvHour.text = "00"
        binding.tvMins.text = "00"
        binding.tvSecs.text = "00"
    }

    override fun onTick(millisUntilFinished: Long) {
        val timeDay = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val timeHour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        // Minutes and seconds wrap at 60, while days and hours are whole totals; for example,
        // 900000 ms shows 00, 00, 15, 00.
        val timeMins = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val timeSecs = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        val binding = dialog.binding
        binding.tvDay.text =String.format("%02d", timeDay)
        binding.tvHour.text =String.format("%02d", timeHour)
        binding.tvMins.text =String.format("%02d", timeMins)
        binding.tvSecs.text =String.format("%02d", timeSecs)
    }
}
