/*
 * Returns the held context on every call and ignores both scope and parameters.
 */
package di

import android.content.Context
import cm.a_2
import fm.b_2

class ContextFactory(private val context: Context) : Function2<b_2, a_2, Context> {
    override fun invoke(scope: b_2, parameters: a_2): Context {
        return context
    }
}
