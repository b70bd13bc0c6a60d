/*
 * Adapts a nullable Kotlin lambda to a LiveData Observer.
 */
package app.ui.ocr

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {


    override fun onChanged(value: T?) {
        function(value)

    }

    /**
     * Exposing the lambda through FunctionAdapter lets equals and hashCode compare adapters by the
     * function they wrap, so two adapters around the same lambda are equal.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if(other == null) return false
        // Only objects that are both an Observer and a FunctionAdapter can match.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
