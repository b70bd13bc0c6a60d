/*
 * Koin definition that builds one of two activity-bound dialogs, chosen by the mode fixed at
 * construction. invoke null-checks the scope and the parameters, resolves the AppCompatActivity
 * from the scope and hands it to the dialog's constructor. The parameters are never read.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog.DeleteDocumentDialog;
import app.dialog.DeleteDocumentInflaterKt;
import app.dialog.OcrOptionsDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ActivityFactoryB implements Function2 {
    public final int mode;

    public ActivityFactoryB(int i) {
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
                // Only mode 0 reaches this branch, the only one that also passes an inflater. Any
                // other value, such as 1 or -3, takes the default branch and gets an
                // OcrOptionsDialog.
                return new DeleteDocumentDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), DeleteDocumentInflaterKt.getDeleteDocumentInflater());
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new OcrOptionsDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
        }

    }
}
