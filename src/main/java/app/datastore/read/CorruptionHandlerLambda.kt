/*
 * Reads the store's data into the inputStream ref and the awaited current version into the entity
 * ref. If a CorruptionException is thrown, the version comes from handleCorruption instead.
 */
package app.datastore.read

import androidx.datastore.core.CorruptionException
import kotlin.jvm.internal.Ref

internal class CorruptionHandlerLambda(private val inputStream: Ref.ObjectRef<Any?>, private val store: DataStoreImpl<Any>, private val entity: Ref.IntRef) {
    suspend fun invoke() {
        try {
            inputStream.element = store.readData()
            entity.element = store.currentVersion().awaitVersion()
        } catch (exception: CorruptionException) {
            // If readData threw, inputStream.element still holds the value it had before this
            // call, and that value is passed on.
            entity.element = store.handleCorruption(inputStream.element, true)
        }
    }
}
