/*
 * Wraps a one-argument function as a lifecycle Observer that passes each value to it. Equality and
 * hash code follow the wrapped function, so two adapters around the same function count as equal
 * observers.
 */
package app.folder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function1<*, *> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            val delegate = other.getFunctionDelegate()
            return function == delegate
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
