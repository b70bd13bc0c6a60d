/*
 * Koin definition object passed where ScannerModule expects a Function2. Koin invokes it with the
 * resolving Scope and ParametersHolder on each lookup, and each call builds a new dialog or sheet
 * for the current activity.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog.options.MainOptionBindingInflater;
import app.dialog.options.MainOptionSheet;
import sharedialog.ShareDialog;

/**
 * Variant 0 builds ShareDialog, the type ScannerModule registers it under. Any other value builds
 * MainOptionSheet with MainOptionBindingInflater.inflater. Both need the AppCompatActivity from
 * scope.
 */
public final class ToolFactory implements Function2 {
    public final int variant;

    public ToolFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // variant is final, so a given instance always takes the same branch; ToolFactory(1) and
        // ToolFactory(7) both reach default.
        int variant = this.variant;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new ShareDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // MainOptionBindingInflater.inflater is a static field read at call time, so each
                // sheet gets whatever the field holds at that moment.
                return new MainOptionSheet((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), MainOptionBindingInflater.inflater);
        }
    }
}
