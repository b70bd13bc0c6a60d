/*
 * Orders pages by name without regard to case, lowercasing with Locale.ROOT so the order does not
 * depend on device language; null pages throw.
 */
package screens.main

import com.obrinex.ez.scanner.database.table.Page
import java.util.Comparator
import java.util.Locale

class PageNameComparator2<T> : Comparator<Page?> {
    override fun compare(o1: Page?, o2: Page?): Int {
        return compareValues(
            o1!!.name.lowercase(Locale.ROOT),
            o2!!.name.lowercase(Locale.ROOT)
        )
    }
}
