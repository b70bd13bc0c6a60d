package app.paywall

import com.obrinex.ezscanner.scannertoscanpdf.R
import com.obrinex.ez.scanner.screens.iap.paywall_1.Paywall1Activity

object PeriodFormatter {

    /** Returns a localized period label: "month", "week", "year", or the loading text for an unknown period. */
    @JvmStatic
    fun periodLabel(activity: Paywall1Activity, context: Paywall1Activity, period: String): String = when {
        // Only the first letter is checked, and the check is case-sensitive. An empty or lowercase
        // period gets the loading text.
        period.startsWith("M") -> context.getString(R.string.month)
        period.startsWith("W") -> context.getString(R.string.week)
        period.startsWith("Y") -> context.getString(R.string.year)
        else -> context.getString(R.string.loading)
    }
}
