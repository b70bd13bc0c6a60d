/*
 * Adapts a Kotlin lambda to a LiveData Observer and forwards each value to it. Equality and hash
 * follow the wrapped lambda, so two wrappers of the same function compare equal.
 */
package app.documentlist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverWrapper(
    private val observer: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(
        value: Any?,
    ) {
        observer(value)
    }

    override fun equals(
        other: Any?,
    ): Boolean {
        return when {
            other is Observer<*> && other is FunctionAdapter ->
                observer == other.getFunctionDelegate()
            else -> false
        }
    }

    override fun hashCode(
    ): Int {
        return observer.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> =
        observer
}
