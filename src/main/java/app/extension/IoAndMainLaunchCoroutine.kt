package app.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the loader in the current scope, then the binder on the main thread.
suspend fun CoroutineScope.launchWithIoAndMain(
    loader: suspend CoroutineScope.() -> Unit,
    binder: suspend CoroutineScope.() -> Unit
) {
    // The binder starts only after the loader returns, on the loader's dispatcher.
    loader(this)
    withContext(Dispatchers.Main) {
        // The binder receives the withContext scope, not the caller's.
        binder(this)
    }
}
