package app.di;

import androidx.appcompat.app.AppCompatActivity;
import sharedialog.ShareDialog;
import text.TextDialog;

/**
 * Variant 0 builds TextDialog, the type ScannerModule registers it under. Any other value builds a
 * ShareDialog, the same type that ToolFactory's variant 0 builds.
 */
public final class ActionFactory implements sj.p_2 {
    public final int variant;

    public ActionFactory(int variant) {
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
                return new TextDialog((AppCompatActivity) scope.a(tj.v_2.a(AppCompatActivity.class), null));
            default:
                tj.k_2.e(scope, "$this$factory");
                tj.k_2.e(params, "it");
                return new ShareDialog((AppCompatActivity) scope.a(tj.v_2.a(AppCompatActivity.class), null));
        }
    }
}
