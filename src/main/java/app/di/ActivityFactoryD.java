/*
 * Koin definition builder with three outcomes chosen by the constructor's mode: 0 gives an
 * OcrOptionsDialog, 1 a DeleteConfirmDialog, and any other value an EditSignatureViewModel. Each
 * call builds a new object from dependencies resolved out of the receiving Scope, and the
 * ParametersHolder is only null-checked. EditSignatureModule constructs this with 2 to supply its
 * view model.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.data.DocumentManager;
import app.data.PageManager;
import app.dialog.AskDialogInflaterKt;
import app.dialog.DeleteConfirmDialog;
import app.dialog.OcrOptionsDialog;
import app.screens.actions.EditSignatureViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ActivityFactoryD implements Function2 {
    public final int mode;

    public ActivityFactoryD(int i) {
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
                return new OcrOptionsDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), AskDialogInflaterKt.getAskDialogInflater());
                // Set after construction, so the returned dialog always carries count 1, whatever
                // the constructor left there.
                deleteConfirmDialog.count = 1;
                return deleteConfirmDialog;
            default:
                // Only the label in the null-check message differs from the dialog branches. Mode
                // 2, or any value besides 0 and 1, resolves DocumentManager and then PageManager.
                Intrinsics.checkNotNullParameter(factory, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new EditSignatureViewModel((DocumentManager) factory.get(Reflection.getOrCreateKotlinClass(DocumentManager.class), null, null), (PageManager) factory.get(Reflection.getOrCreateKotlinClass(PageManager.class), null, null));
        }

    }
}
