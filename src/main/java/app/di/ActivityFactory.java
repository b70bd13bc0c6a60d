/*
 * Koin factory definition whose constructor int picks what each invoke builds: 0 gives InfoDialog,
 * wired with the activity and the InfoInflaterKt inflater, and any other value gives MoveDialog,
 * wired with the activity and a FolderManager. Both dependencies come from the Scope passed as
 * receiver, so they are resolved at lookup time, not at registration.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.data.FolderManager;
import app.dialog.InfoDialog;
import app.dialog.InfoInflaterKt;
import app.movefolder.MoveDialog;

public final class ActivityFactory implements Function2 {
    public final int variant;

    public ActivityFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int variant = this.variant;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new InfoDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), InfoInflaterKt.getInfoInflater());
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // ScannerModule binds FolderManager as a factory, so each MoveDialog built here
                // gets its own FolderManager.
                return new MoveDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null),
                        (FolderManager) scope.get(Reflection.getOrCreateKotlinClass(FolderManager.class), null, null));
        }
    }
}
