/*
 * Sorts signatures by descending time via swapped compareValues operands; null signatures throw.
 */
package app.screens.actions

import com.obrinex.ez.scanner.model.Signature

class SignatureTimeComparatorB : Comparator<Signature> {
    override fun compare(o1: Signature?, o2: Signature?): Int {
        return compareValues(o2!!.time, o1!!.time)
    }
}
