/*
 * Wraps a source together with a mutable limit that callers can change.
 */
package app.io

import el.i_2

class SourceBuffer(val source: i_2) {
    // 256 KiB
    var limit: Long = 262144
}
