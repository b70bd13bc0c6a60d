/*
 * Saves the current day under the Hawk key "Time" as day_month_year, with Calendar's zero-based
 * month, writing only when it differs.
 */
package screens.main

import com.orhanobut.hawk.Hawk
import java.util.Calendar

fun MainViewModel.initializeTime() {
    val calendar = Calendar.getInstance()
    val newTime =
        (calendar[Calendar.DAY_OF_MONTH].toString() + "_" + calendar[Calendar.MONTH].toString() + "_" + calendar[Calendar.YEAR].toString())
    if (Hawk.get("Time", "01_01_2000") != newTime) {
        Hawk.put("Time", newTime)
    }
}
