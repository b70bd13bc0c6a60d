/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it. Equality and hashCode
 * follow the wrapped lambda, so two wrappers around the same lambda compare equal.
 */
package app.signature

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: (Any?) -> Unit
        get() = callback

    override fun onChanged(t: Any?)
    {

        callback(t)
    }

    override fun equals(other: Any?): Boolean
    {
        return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
