/*
 * Reverse natural-order comparator that swaps its arguments, and whose reversed() returns the
 * ascending singleton.
 */
package util.sort

object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingComparator
    }
}
