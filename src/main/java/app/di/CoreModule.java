/*
 * Creates an empty Koin Module, passes it to FolderModuleInitializer(1).invoke to fill, then
 * returns that same module instance.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import org.koin.core.module.Module;

import app.filter.FolderModuleInitializer;

public final class CoreModule implements Function0<Module> {
    @Override
    public final Module invoke() {
        FolderModuleInitializer initializer = new FolderModuleInitializer(1);
        Module module = new Module();
        initializer.invoke(module);
        return module;
    }
}
