/*
 * A Koin factory function that turns a scope and a parameter holder into an InsetDialog bound to
 * the scope's AppCompatActivity. The receiver is cast to Scope and the params to ParametersHolder,
 * and both are checked non-null. The activity is then fetched from the scope by class, with no
 * qualifier and no parameters.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog.InsetDialog;
import app.dialog.ProcessDialogInflater;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Every mode builds an InsetDialog with ProcessDialogInflater.INSTANCE. DraroTraModule passes 1.
 */
public final class InsetDialogFactory implements Function2 {
    /**
     * Fixed at construction. A 0 takes the first branch, and any other value, such as 1, takes the
     * default one.
     */
    public final int mode;

    public InsetDialogFactory(int i) {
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
                // The cast throws ClassCastException if the lookup yields something other than an
                // AppCompatActivity.
                return new InsetDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), ProcessDialogInflater.INSTANCE);
            default:
                // The checks run before the lookup, so a null receiver or params throws before any
                // activity is fetched.
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new InsetDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), ProcessDialogInflater.INSTANCE);
        }

    }
}
