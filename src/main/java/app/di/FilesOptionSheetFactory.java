/*
 * Koin definition builder with a single outcome. It null-checks the receiving Scope and the
 * ParametersHolder, resolves the AppCompatActivity from the scope and wraps it in a new
 * FilesOptionSheet.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog.options.FilesOptionBindingInflater;
import app.dialog.options.FilesOptionSheet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds FilesOptionSheet with FilesOptionBindingInflater.inflater on every call, as
 * ActivityFactoryJ's default branch does.
 */
public final class FilesOptionSheetFactory implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The inflater is the static field read at call time, not a value captured when this
        // factory was created.
        return new FilesOptionSheet((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), FilesOptionBindingInflater.inflater);
    }
}
