package app.di;

import screens.main.DocumentScanViewModel;
import app.settings.SettingViewModel;

public final class SecondaryModule implements sj.a_2 {
    @Override
    public final Object b() {
        bm.a_2 module = new bm.a_2(0);
        // Definition classes are reused here with variant 1. SignatureDialogDefinition(1) backs
        // SettingViewModel and NewFolderDialogDefinition(1) backs DocumentScanViewModel, while
        // variant 0 of each serves a dialog in ScannerModule.
        SignatureDialogDefinition settingDefinition = new SignatureDialogDefinition(1);
        tj.d_2 settingClass = tj.v_2.a(SettingViewModel.class);
        dm.b_2 rootScope = em.b_2.e;
        yl.c_2 factory = yl.c_2.Factory;
        yl.a_2 settingBean = new yl.a_2<>(rootScope, settingClass, settingDefinition, factory);
        module.a(new zl.a_2<>(settingBean));
        NewFolderDialogDefinition documentScanDefinition = new NewFolderDialogDefinition(1);
        tj.d_2 documentScanClass = tj.v_2.a(DocumentScanViewModel.class);
        yl.a_2 documentScanBean = new yl.a_2<>(rootScope, documentScanClass, documentScanDefinition, factory);
        module.a(new zl.a_2<>(documentScanBean));
        fj.n_2 unit = fj.n_2.a;
        return module;
    }
}
