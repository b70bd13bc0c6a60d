package app.di;

import androidx.appcompat.app.AppCompatActivity;
import app.data.FolderManager;
import app.dialog.InfoDialog;
import app.dialog.InfoInflater;
import app.movefolder.MoveDialog;

/**
 * This definition serves two dialogs. Variant 0 builds InfoDialog and any other value builds
 * MoveDialog. Both take the AppCompatActivity looked up from scope, and MoveDialog also takes a
 * FolderManager.
 */
public final class ActivityFactory implements sj.p_2 {
    public final int variant;

    public ActivityFactory(int variant) {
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
                return new InfoDialog((AppCompatActivity) scope.a(tj.v_2.a(AppCompatActivity.class), null), InfoInflater.INSTANCE);
            default:
                tj.k_2.e(scope, "$this$factory");
                tj.k_2.e(params, "it");
                return new MoveDialog((AppCompatActivity) scope.a(tj.v_2.a(AppCompatActivity.class), null),
                        (FolderManager) scope.a(tj.v_2.a(FolderManager.class), null));
        }
    }
}
