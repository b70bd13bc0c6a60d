package app.di;

import kotlin.jvm.functions.Function0;

/**
 * Fills a fresh module through DraroTraModule and returns the module.
 */
public final class ModuleProviderB implements Function0 {
    @Override
    public final Object invoke() {
        DraroTraModule draroTraModule = new DraroTraModule();
        bm.a_2 module = new bm.a_2(0);
        draroTraModule.invoke(module);
        return module;
    }
}
