@file:JvmName("SyncResults")

package app.drive.sync

// The sync's Java callbacks pass kotlin.Result around; Java can't name its box-impl/unbox-impl, so
// these four do it for them.
fun success(value: Any?): Any = Result.success(value)

fun failure(error: Throwable): Any = Result.failure<Any?>(error)

fun valueOf(result: Any?): Any? = (result as Result<*>).getOrNull()

fun errorOf(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()
