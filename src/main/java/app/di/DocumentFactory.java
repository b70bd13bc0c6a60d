/*
 * Koin factory definition that builds a dialog on each lookup from the Scope it is invoked on,
 * with the constructor int choosing which: 0 gives DeleteConfirmDialog with its count field set to
 * 1, and any other value gives NewFolderDialog with the activity and a FolderManager.
 * ScannerModule registers DocumentFactory(0) as the DeleteConfirmDialog definition.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.data.FolderManager;
import app.dialog.AskDialogInflaterKt;
import app.dialog.DeleteConfirmDialog;
import app.dialog.NewFolderDialog;

public final class DocumentFactory implements Function2 {
    public final int variant;

    public DocumentFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int variant = this.variant;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "it");
                    DeleteConfirmDialog dialog = new DeleteConfirmDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), AskDialogInflaterKt.getAskDialogInflater());
                    // count is assigned after construction and before return, so every dialog
                    // handed out by case 0 starts with count 1, whatever the constructor left
                    // there.
                    dialog.count = 1;
                    return dialog;
                }
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new NewFolderDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null),
                        (FolderManager) scope.get(Reflection.getOrCreateKotlinClass(FolderManager.class), null, null));
        }
    }
}
