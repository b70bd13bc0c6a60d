/*
 * Koin factory definition that builds a dialog around the AppCompatActivity resolved from the
 * calling scope, with the int fixed at construction picking which one: 0 gives TextDialog and any
 * other value gives ShareDialog. Koin calls invoke with the scope and the lookup parameters on
 * every request, so each call returns a new dialog.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import sharedialog.ShareDialog;
import app.savesuccess.TextDialog;

public final class ActionFactory implements Function2 {
    public final int variant;

    public ActionFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int variant = this.variant;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        // For example ActionFactory(0) takes case 0, while ActionFactory(1) or ActionFactory(-1)
        // fall through to default.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new TextDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new ShareDialog((AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
        }
    }
}
