package app.di;

import org.koin.core.module.Module;

import kotlin.jvm.functions.Function0;

/**
 * Fills a fresh module through DraroTraModule and returns the module.
 */
public final class DraroTraModuleProvider implements Function0<Module> {
    @Override
    public final Module invoke() {
        DraroTraModule draroTraModule = new DraroTraModule();
        Module module = new Module();
        draroTraModule.invoke(module);
        return module;
    }
}
