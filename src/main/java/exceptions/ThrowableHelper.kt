/*
 * Attaches one throwable to another as suppressed, using a Throwable.addSuppressed method found by
 * reflection, and does nothing when that method cannot be found.
 */
package exceptions

import java.lang.reflect.Method

open class ThrowableHelper {
    /**
     * Kotlin initialises this object on first access, so the method lookup runs once, at the first
     * addSuppressed call.
     */
    private object AddSuppressedHolder {
        // Looked up by reflection; stays null when the runtime has no Throwable.addSuppressed(Throwable)
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            var suppressed: Method? = null
            for (method in methods) {
                if ("addSuppressed" == method.name && method.parameterTypes.size == 1
                    && method.parameterTypes[0] === Throwable::class.java
                ) {
                    suppressed = method
                    break
                }
            }
            addSuppressedMethod = suppressed
            for (method in methods) {
                if ("getSuppressed" != method.name) continue
                break
            }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val addSuppressed = AddSuppressedHolder.addSuppressedMethod

        // Adds exception to the suppressed list of cause; anything thrown inside addSuppressed
        // arrives wrapped in InvocationTargetException.
        addSuppressed?.invoke(cause, exception)
    }
}
