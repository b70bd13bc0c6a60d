/*
 * Hands back the held context cast to Application; any other kind of context fails with
 * ClassCastException.
 */
package di

import android.app.Application
import android.content.Context
import cm.a_2
import fm.b_2

class ApplicationFactory(private val context: Context) : Function2<b_2, a_2, Application> {
    override fun invoke(scope: b_2, parameters: a_2): Application {
        return context as Application
    }
}
