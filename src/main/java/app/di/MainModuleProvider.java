/*
 * Supplies a new Koin Module on each call. The module is filled by ScannerModule for mode 0, or by
 * EditSignatureModule for any other mode, such as 1.
 */
package app.di;

import kotlin.Unit;
import org.koin.core.module.Module;

import kotlin.jvm.functions.Function0;

public final class MainModuleProvider implements Function0<Module> {
    public final int mode;

    public MainModuleProvider(int i) {
        this.mode = i;
    }

    @Override
    public final Module invoke() {
        switch (this.mode) {
            case 0:
                ScannerModule scannerModule = new ScannerModule();
                // A fresh Module per call means that two invocations return separate modules
                // holding separate definition objects.
                Module module = new Module();
                scannerModule.invoke(module);
                return module;
            default:
                EditSignatureModule editSignatureModule = new EditSignatureModule();
                Module module2 = new Module();
                editSignatureModule.invoke(module2);
                return module2;
        }
    }
}
