package app.di;

import app.filter.FolderModuleInitializer;

/**
 * Returns a new module after passing it once to FolderModuleInitializer with variant 1.
 */
public final class CoreModule implements sj.a_2 {
    @Override
    public final Object b() {
        FolderModuleInitializer initializer = new FolderModuleInitializer(1);
        bm.a_2 module = new bm.a_2(0);
        initializer.h(module);
        return module;
    }
}
