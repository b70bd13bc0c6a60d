package app.di;

import kotlin.jvm.functions.Function0;

/**
 * Each call builds a fresh module. Mode 0 fills it through ScannerModule, and any other value
 * through EditSignatureModule.
 */
public final class MainModuleProvider implements Function0 {
    public final int mode;

    public MainModuleProvider(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ScannerModule scannerModule = new ScannerModule();
                bm.a_2 module = new bm.a_2(0);
                // The Unit result is dropped; the filled module is what gets returned.
                scannerModule.invoke(module);
                return module;
            default:
                EditSignatureModule editSignatureModule = new EditSignatureModule();
                bm.a_2 module2 = new bm.a_2(0);
                editSignatureModule.invoke(module2);
                return module2;
        }
    }
}
