/*
 * Koin definition builder for two activity-bound dialogs. invoke casts and null-checks its
 * arguments, then resolves the AppCompatActivity from the receiving Scope for the dialog picked by
 * the mode field. No branch reads the ParametersHolder, so any definition parameters a caller
 * passes are ignored.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog.BackAskDialog;
import app.dialog.BackAskInflaterKt;
import app.dialog.PermissionDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Mode 0 gives BackAskDialog with BackAskInflaterKt.getBackAskInflater(). Any other value gives
 * PermissionDialog, which takes only the activity.
 */
public final class ActivityFactoryG implements Function2 {
    /**
     * Read on every invoke. Being final, it makes a given instance always build the same dialog
     * type.
     */
    public final int mode;

    public ActivityFactoryG(int i) {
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
                return new BackAskDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null), BackAskInflaterKt.getBackAskInflater());
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Reached by mode 1 as well as by negative or large values, since only 0 has its
                // own case.
                return new PermissionDialog((AppCompatActivity) factory.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null));
        }

    }
}
