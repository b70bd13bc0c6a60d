/*
 * Wraps the store's data with its hash code (0 for null) and a version: isPersisted when
 * isCorruption is false, otherwise the awaited current version.
 */
package app.datastore.read

internal class ReadOrHandleCorruptionLambda(private val store: DataStoreImpl<Any>, private val isPersisted: Int) {
    suspend fun invoke(isCorruption: Boolean): StoredData<Any?> {
        val outData = store.readData()
        val version = if (!isCorruption) isPersisted else store.currentVersion().awaitVersion()
        return StoredData<Any?>(outData?.hashCode() ?: 0, version, outData)
    }
}
