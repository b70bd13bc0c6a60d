/*
 * Koin definition builder that returns either a storage permission dialog or the crop editor's
 * view model, chosen by the mode set at construction. Every dependency comes from the receiving
 * Scope, and each call creates a new object. The ParametersHolder is never read.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.crop.editor.DraroTraViewModel;
import app.data.DocumentManager;
import app.data.FolderManager;
import app.data.PageManager;
import app.dialog.StoragePermissionDialog2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Mode 0 gives StoragePermissionDialog2. Any other value gives DraroTraViewModel, which is the
 * branch DraroTraModule reaches with mode 1.
 */
public final class CropModuleFactory implements Function2 {
    public final int mode;

    public CropModuleFactory(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        int i = this.mode;
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Unlike StoragePermissionDialog, this dialog takes only the activity and no
                // inflater.
                return new StoragePermissionDialog2((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
            default:
                // The check label differs from case 0 only in the exception message. The three
                // managers are resolved in argument order: page, then document, then folder.
                Intrinsics.checkNotNullParameter(factory, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new DraroTraViewModel((PageManager) factory.get(Reflection.getOrCreateKotlinClass(PageManager.class), null, null), (DocumentManager) factory.get(Reflection.getOrCreateKotlinClass(DocumentManager.class), null, null), (FolderManager) factory.get(Reflection.getOrCreateKotlinClass(FolderManager.class), null, null));
        }

    }
}
