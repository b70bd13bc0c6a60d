/*
 * Wraps a lambda as a LiveData Observer of nullable values, forwarding each onChanged value to it.
 */
package app.crop.editor

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter<T>(private val function: (T?) -> Any?) : Observer<T?>,
    FunctionAdapter {
    override fun onChanged(value: T?) { function(value) }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping the same function; hashCode
     * matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
