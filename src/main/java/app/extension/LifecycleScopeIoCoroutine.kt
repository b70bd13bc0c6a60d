package app.extension

// Body of the IO lifecycle-scope coroutine: runs the given task.
suspend fun lifecycleScopeIo(task: suspend () -> Unit) {
    // No dispatcher switch happens here; the task runs wherever the caller does.
    task()
}
