/*
 * Koin factory definition that builds a dialog around the scope's AppCompatActivity on every
 * invoke. Variant 0 gives PageSizeDialog, which ScannerModule registers as OptionFactory(0), and
 * any other value gives PermissionDialog.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog.PermissionDialog;
import filter.PageSizeDialog;

public final class OptionFactory implements Function2 {
    public final int variant;

    public OptionFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int variant = this.variant;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (variant) {
            case 0:
                // Both null checks run before scope.get, so a null scope or parameters holder
                // fails before any lookup is attempted.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The cast assumes the scope can resolve an AppCompatActivity; Koin throws if no
                // such definition is reachable from it.
                return new PageSizeDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new PermissionDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
        }
    }
}
