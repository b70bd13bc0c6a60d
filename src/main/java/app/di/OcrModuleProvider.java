/*
 * Creates a new Koin Module on each call, passes it to a CameraModuleInitializer built with 1, and
 * returns that same module.
 */
package app.di;

import org.koin.core.module.Module;

import app.filter.CameraModuleInitializer;
import kotlin.jvm.functions.Function0;

public final class OcrModuleProvider implements Function0<Module> {
    @Override
    public final Module invoke() {
        CameraModuleInitializer cameraModuleInitializer = new CameraModuleInitializer(1);
        Module module = new Module();
        cameraModuleInitializer.invoke(module);
        return module;
    }
}
