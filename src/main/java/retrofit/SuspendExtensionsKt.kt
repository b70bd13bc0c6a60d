package retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends, then resumes with the exception from a task on the default dispatcher.
internal suspend fun suspendAndThrow(exception: Exception) =
    suspendCoroutineUninterceptedOrReturn<Unit> {
        val safeCont = it
        // The exception reaches the caller from a dispatched task, so the caller always suspends
        // before it sees the failure.
        Dispatchers.Default.dispatch(safeCont.context) {
            safeCont.intercepted().resumeWithException(exception)
        }
        // Tells the caller to wait; the dispatched task does the resume.
        return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
    }
