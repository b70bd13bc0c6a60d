/*
 * Koin definition builder returning a RequireNetWorkDialog for mode 0 or a DeleteConfirmDialog for
 * any other mode. Each is built around the AppCompatActivity resolved from the receiving Scope
 * plus an inflater. EditSignatureModule constructs it with 1 to register its DeleteConfirmDialog.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog.AskDialogInflaterKt;
import app.dialog.DeleteConfirmDialog;
import app.dialog.RequireNetWorkDialog;
import app.dialog.RequireNetWorkInflaterKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ActivityFactoryF implements Function2 {
    public final int mode;

    public ActivityFactoryF(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        int i = this.mode;
        // The casts throw ClassCastException if the caller passes anything but a Scope and a
        // ParametersHolder.
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new RequireNetWorkDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), RequireNetWorkInflaterKt.getRequireNetWorkInflater());
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), AskDialogInflaterKt.getAskDialogInflater());
                // Fixed at 1 before returning. This is the same construction as the
                // DeleteConfirmDialog branches of ActivityFactoryD, ActivityFactoryE and
                // ViewModelFactoryB.
                deleteConfirmDialog.count = 1;
                return deleteConfirmDialog;
        }

    }
}
