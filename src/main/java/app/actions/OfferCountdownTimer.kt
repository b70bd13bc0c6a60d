/*
 * Counts down a sale offer one second at a time. On each tick it writes the remaining time as
 * hh:mm:ss into the dialog's secondary text, using the offer_expires_in_s string.
 */
package app.actions

import android.os.CountDownTimer
import com.obrinex.ezscanner.scannertoscanpdf.R
import java.util.concurrent.TimeUnit

/**
 * Handles the countdown for a limited-time sale offer and updates the UI.
 */
class OfferCountdownTimer(
    millisInFuture: Long,
    val sheet: SaleOneDialog
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        // Shows an all-zero time when the countdown ends, because the last tick may report a
        // remaining time above zero.
        sheet.binding.textSecondary.text = sheet.context.getString(R.string.offer_expires_in_s, "00:00:00")
    }

    override fun onTick(millisUntilFinished: Long) {
        // Hours are not wrapped, so 100 or more hours print three digits. For example, 3,725,000
        // ms gives 01:02:05.
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        val formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        sheet.binding.textSecondary.text = sheet.context.getString(R.string.offer_expires_in_s, formattedTime)
    }
}
