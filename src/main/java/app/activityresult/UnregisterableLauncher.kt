package app.activityresult

import app.activityresult.d_2
import e.a_2
import app.windowmode.b_2

/**
 * A [ResultLauncher] that launches through the registry using the request code
 * registered for its key and can remove that key again with [unregister].
 */
class UnregisterableLauncher(
    val registry: d_2?,
    val key: String?,
    val contract: a_2<Any?, Any?>?
) : ResultLauncher<Any?>() {
    /**
     * Throws IllegalStateException when the key has no registered request code.
     */
    override fun launch(input: Any?, options: b_2?) {
        val pendingKeys = registry!!.d
        val requestCode = registry.b[key]
            ?: throw IllegalStateException(
                "Attempting to launch an unregistered ActivityResultLauncher with contract $contract and input $input. You must ensure the ActivityResultLauncher is registered before calling launch()."
            )

        // The key is marked pending first and removed again if the launch throws, so a failed
        // launch leaves no stale pending entry.
        pendingKeys.add(key)
        try {
            registry.b(requestCode as Int, contract, input, options)
        } catch (e: Exception) {
            pendingKeys.remove(key)
            throw e
        }

    }

    /**
     * After this, launch() throws until the key is registered again.
     */
    fun unregister() {
        registry!!.f(key)
    }
}
