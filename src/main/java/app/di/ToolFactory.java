package app.di;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog.options.MainOptionBindingInflater;
import app.dialog.options.MainOptionSheet;
import sharedialog.ShareDialog;

/**
 * Variant 0 builds ShareDialog, the type ScannerModule registers it under. Any other value builds
 * MainOptionSheet with MainOptionBindingInflater.INSTANCE. Both need the AppCompatActivity from
 * scope.
 */
public final class ToolFactory implements sj.p_2 {
    public final int variant;

    public ToolFactory(int variant) {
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
                return new ShareDialog((AppCompatActivity) scope.a(tj.v_2.a(AppCompatActivity.class), null));
            default:
                tj.k_2.e(scope, "$this$factory");
                tj.k_2.e(params, "it");
                return new MainOptionSheet((AppCompatActivity) scope.a(tj.v_2.a(AppCompatActivity.class), null), MainOptionBindingInflater.INSTANCE);
        }
    }
}
