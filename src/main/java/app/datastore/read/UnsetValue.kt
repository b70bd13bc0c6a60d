/*
 * A StoredValue subclass whose shared NOT_SET instance holds the value -1.
 */
package app.datastore.read

class UnsetValue(value: Int) : StoredValue<Any>(value) {
    companion object {
        val NOT_SET = UnsetValue(-1)
    }
}
