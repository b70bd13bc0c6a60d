package app.di;

import androidx.appcompat.app.AppCompatActivity;
import app.data.FolderManager;
import app.dialog.AskDialogInflater;
import app.dialog.DeleteConfirmDialog;
import app.dialog.NewFolderDialog;

/**
 * Variant 0 builds DeleteConfirmDialog, the type ScannerModule registers it under. Any other value
 * builds NewFolderDialog with a FolderManager from scope.
 */
public final class DocumentFactory implements sj.p_2 {
    public final int variant;

    public DocumentFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object j(Object receiver, Object parameters) {
        int variant = this.variant;
        fm.b_2 scope = (fm.b_2) receiver;
        cm.a_2 params = (cm.a_2) parameters;
        switch (variant) {
            case 0:
                {
                    tj.k_2.e(scope, "$this$factory");
                    tj.k_2.e(params, "it");
                    DeleteConfirmDialog dialog = new DeleteConfirmDialog((AppCompatActivity) scope.a(tj.v_2.a(AppCompatActivity.class), null), AskDialogInflater.INSTANCE);
                    // This is set on every build, and each lookup makes a new dialog, so the count
                    // never carries over from an earlier use.
                    dialog.count = 1;
                    return dialog;
                }
            default:
                tj.k_2.e(scope, "$this$factory");
                tj.k_2.e(params, "it");
                return new NewFolderDialog((AppCompatActivity) scope.a(tj.v_2.a(AppCompatActivity.class), null),
                        (FolderManager) scope.a(tj.v_2.a(FolderManager.class), null));
        }
    }
}
