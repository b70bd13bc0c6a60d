// Waits here, off the test sources, until app.di.ModuleRegistry builds (koin-core-jvm on the class path, and the
// dialogs and view models its modules name); then it moves to src/test/java/app/database.
package app.database

import androidx.appcompat.app.AppCompatActivity
import app.di.ModuleRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    @After
    fun stop() = stopKoin()

    /**
     * Every bean of ModuleRegistry's modules is built the way a screen gets it: from the root
     * scope, or from its screen's scope, with the screen's activity at hand.
     */
    @Test
    fun everyDefinitionResolves() {
        val koin = GlobalContext.getOrNull()
            ?: startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(ModuleRegistry.modules) }.koin
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = koin.scopeRegistry.rootScope
        val failures = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct().mapNotNull { bean ->
            runCatching {
                val scope = if (bean.scopeQualifier == root.scopeQualifier) root
                else koin.getOrCreateScope(bean.scopeQualifier.value, bean.scopeQualifier, activity)
                scope.get<Any>(bean.primaryType, bean.qualifier) { parametersOf(activity) }
            }.exceptionOrNull()?.let { "${bean.primaryType.simpleName}: $it" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
