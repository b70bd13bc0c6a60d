package app.di;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog.PermissionDialog;
import filter.PageSizeDialog;

/**
 * Variant 0 builds PageSizeDialog, the type ScannerModule registers it under. Any other value
 * builds PermissionDialog, which ScannerModule keys to PermissionDialogDefinition instead.
 */
public final class OptionFactory implements sj.p_2 {
    public final int variant;

    public OptionFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object j(Object receiver, Object parameters) {
        int variant = this.variant;
        fm.b_2 scope = (fm.b_2) receiver;
        cm.a_2 params = (cm.a_2) parameters;
        switch (variant) {
            case 0:
                tj.k_2.e(scope, "$this$factory");
                tj.k_2.e(params, "it");
                return new PageSizeDialog((AppCompatActivity) scope.a(tj.v_2.a(AppCompatActivity.class), null));
            default:
                tj.k_2.e(scope, "$this$factory");
                tj.k_2.e(params, "it");
                return new PermissionDialog((AppCompatActivity) scope.a(tj.v_2.a(AppCompatActivity.class), null));
        }
    }
}
