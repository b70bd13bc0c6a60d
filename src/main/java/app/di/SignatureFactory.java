/*
 * Koin definition builder for two activity-bound dialogs picked by the mode set at construction.
 * Mode 0 gives a DeletePagesDialog with its inflater, and any other value gives a NewFolderDialog.
 * Each call resolves dependencies from the receiving Scope and returns a new dialog. The
 * ParametersHolder is only null-checked.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.data.FolderManager;
import app.dialog.DeletePagesDialog;
import app.dialog.DeletePagesInflaterKt;
import app.dialog.NewFolderDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SignatureFactory implements Function2 {
    public final int mode;

    public SignatureFactory(int i) {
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
                return new DeletePagesDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), DeletePagesInflaterKt.getDeletePagesInflater());
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Java evaluates these arguments left to right, so the AppCompatActivity is
                // resolved before the FolderManager. NewFolderDialog takes a FolderManager in
                // place of an inflater.
                return new NewFolderDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), (FolderManager) factory.get(Reflection.getOrCreateKotlinClass(FolderManager.class), null, null));
        }
    }
}
