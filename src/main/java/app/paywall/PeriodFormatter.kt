package app.paywall

import com.obrinex.ezscanner.scannertoscanpdf.R
import com.obrinex.ez.scanner.screens.iap.paywall_1.Paywall1Activity

object PeriodFormatter {

    /** Returns a localized period label: "month", "week", "year", or the loading text for an unknown period. */
    @JvmStatic
    fun periodLabel(activity: Paywall1Activity, context: Paywall1Activity, period: String): String = when {
        // The unit is the last letter of the ISO period ("P1M"); anything else gets the loading text.
        period.endsWith("M") -> context.getString(R.string.month)
        period.endsWith("W") -> context.getString(R.string.week)
        period.endsWith("Y") -> context.getString(R.string.year)
        else -> context.getString(R.string.loading)
    }
}
