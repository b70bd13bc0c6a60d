/*
 * Answers every CorruptionException by throwing it again unchanged, so no replacement value is
 * ever produced.
 */
package datastore

import androidx.datastore.core.CorruptionException
import app.datastore.read.b_2

public class RethrowCorruptionHandler<T> : b_2<T> {
    @Throws(CorruptionException::class)
    override fun a(exception: CorruptionException): T {
        throw exception
    }
}
