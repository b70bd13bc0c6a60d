/*
 * Orders pages by name, ignoring case: both names are lowercased with Locale.ROOT, so "Apple"
 * sorts before "banana".
 */
package screens.main

import com.obrinex.ez.scanner.database.table.Page
import java.util.Comparator
import java.util.Locale

class PageNameComparator<T : Page?> : Comparator<Page> {
    override fun compare(o1: Page, o2: Page): Int {
        return compareValues(
            o1.name.lowercase(Locale.ROOT),
            o2.name.lowercase(Locale.ROOT)
        )
    }
}
