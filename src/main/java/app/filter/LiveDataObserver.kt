/*
 * Adapts a Kotlin function into a LiveData Observer. Equality and hashCode follow the wrapped
 * function, so two wrappers around one function compare equal, which lets a new wrapper match a
 * registered one.
 */
package app.filter

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver<T>(val function: Function1<T, Any?>) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only other function-backed observers can be equal; their delegates are compared.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
