/*
 * Koin definition builder returning a StoragePermissionDialog for mode 0 or a DeleteConfirmDialog
 * for any other mode. The AppCompatActivity comes from the receiving Scope, and each dialog also
 * gets an inflater from its getter. The ParametersHolder is only null-checked.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog.AskDialogInflaterKt;
import app.dialog.AskSettingInflaterKt;
import app.dialog.DeleteConfirmDialog;
import app.dialog.StoragePermissionDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ActivityFactoryE implements Function2 {
    public final int mode;

    public ActivityFactoryE(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        int i = this.mode;
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        switch (i) {
            case 0:
                // Both checks throw before the scope is touched when either argument is null.
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new StoragePermissionDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), AskSettingInflaterKt.getAskSettingInflater());
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), AskDialogInflaterKt.getAskDialogInflater());
                // Overrides whatever count the constructor set, so every dialog from this branch,
                // whether the mode is 1 or 7, starts with count 1.
                deleteConfirmDialog.count = 1;
                return deleteConfirmDialog;
        }

    }
}
