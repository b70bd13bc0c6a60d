package app.di;

import app.filter.CameraModuleInitializer;
import kotlin.jvm.functions.Function0;

/**
 * Fills a fresh module through CameraModuleInitializer with mode 1 and returns the module.
 */
public final class OcrModuleProvider implements Function0 {
    @Override
    public final Object invoke() {
        CameraModuleInitializer cameraModuleInitializer = new CameraModuleInitializer(1);
        bm.a_2 module = new bm.a_2(0);
        cameraModuleInitializer.invoke(module);
        return module;
    }
}
