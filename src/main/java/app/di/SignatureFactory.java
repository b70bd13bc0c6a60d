package app.di;

import androidx.appcompat.app.AppCompatActivity;
import app.data.FolderManager;
import app.dialog.DeletePagesDialog;
import app.dialog.DeletePagesInflater;
import app.dialog.NewFolderDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds one of two dialogs chosen by mode. Mode 0 gives DeletePagesDialog, and any other value
 * gives NewFolderDialog.
 */
public final class SignatureFactory implements Function2 {
    public final int mode;

    public SignatureFactory(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        int i = this.mode;
        fm.b_2 factory = (fm.b_2) receiver;
        cm.a_2 it = (cm.a_2) params;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // The cast throws ClassCastException if the lookup yields anything but an
                // AppCompatActivity.
                return new DeletePagesDialog((AppCompatActivity) factory.a(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null), DeletePagesInflater.instance);
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Both lookups run before the constructor, so if either fails, no dialog is built.
                return new NewFolderDialog((AppCompatActivity) factory.a(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null), (FolderManager) factory.a(Reflection.getOrCreateKotlinClass(FolderManager.class), null));
        }
    }
}
