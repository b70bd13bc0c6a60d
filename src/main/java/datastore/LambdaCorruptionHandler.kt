/*
 * Implements b_2 by passing each CorruptionException to the supplied lambda and returning whatever
 * it produces.
 */
package datastore

import androidx.datastore.core.CorruptionException
import app.datastore.read.b_2
import java.io.IOException

public class LambdaCorruptionHandler<T>(
    private val handler: (CorruptionException) -> T
) : b_2<T> {
    @Throws(IOException::class)
    override fun a(exception: CorruptionException): T = handler(exception)
}
