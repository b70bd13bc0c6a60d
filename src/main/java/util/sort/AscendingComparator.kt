/*
 * Natural-order comparator whose reversed() returns the descending singleton rather than a
 * wrapper.
 */
package util.sort

object AscendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> {
        return DescendingComparator
    }
}
