/*
 * Koin definition builder shared by two modules: DraroTraModule uses it with mode 1 for a
 * DeleteConfirmDialog, and StartModule with mode 2 for a StartViewModel. invoke casts and
 * null-checks its arguments, then resolves each constructor dependency from the receiving Scope.
 * The ParametersHolder is not read, and every call returns a new object.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.data.DocumentManager;
import app.data.PageManager;
import app.dialog.AskDialogInflaterKt;
import app.dialog.DeleteConfirmDialog;
import app.dialog.PermissionDialog;
import app.start.StartViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import pdfexport.DocumentDataRepo;

/**
 * Mode 0 gives PermissionDialog, mode 1 a DeleteConfirmDialog with count 1, and anything else
 * StartViewModel. DraroTraModule uses 1 and StartModule uses 2.
 */
public final class ViewModelFactoryB implements Function2 {
    public final int mode;

    public ViewModelFactoryB(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        int i = this.mode;
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParams = (ParametersHolder) params;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // PermissionDialog takes only the activity, unlike the mode 1 dialog, which also
                // needs an inflater.
                return new PermissionDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), AskDialogInflaterKt.getAskDialogInflater());
                // Set after construction, so the returned dialog holds 1 regardless of the
                // constructor's own value. This matches the same branch in ActivityFactoryD, E and
                // F.
                deleteConfirmDialog.count = 1;
                return deleteConfirmDialog;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // Resolved left to right: PageManager, then DocumentManager, then
                // DocumentDataRepo. A failure on an earlier lookup stops the later ones.
                return new StartViewModel((PageManager) scope.get(Reflection.getOrCreateKotlinClass(PageManager.class), null, null), (DocumentManager) scope.get(Reflection.getOrCreateKotlinClass(DocumentManager.class), null, null), (DocumentDataRepo) scope.get(Reflection.getOrCreateKotlinClass(DocumentDataRepo.class), null, null));
        }

    }
}
