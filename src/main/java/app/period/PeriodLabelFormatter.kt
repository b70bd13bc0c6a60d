package app.period

import android.content.Context
import com.obrinex.ezscanner.scannertoscanpdf.R

/** The unit of an ISO 8601 billing period ("P1W", "P1M", "P1Y") as a word: week, month, year; else the loading text. */
object PeriodLabelFormatter {
    @JvmStatic
    fun periodLabel(context: Context, period: String): String = when {
        period.endsWith("W") -> context.getString(R.string.week)
        period.endsWith("M") -> context.getString(R.string.month)
        period.endsWith("Y") -> context.getString(R.string.year)
        else -> context.getString(R.string.loading)
    }

    @JvmStatic
    fun format(context: Context, period: String): String = periodLabel(context, period)
}
