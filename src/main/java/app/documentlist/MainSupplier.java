/*
 * Zero-argument provider for the main list. Kind 0 returns Koin parameters holding the host
 * activity. Other kinds show the delete confirmation dialog, which is resolved from its Lazy on
 * first use, and return Unit.
 */
package app.documentlist;

import app.dialog.DeleteConfirmDialog;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MainSupplier implements Function0 {
    public final int kind;
    public final MainFragment fragment;

    public MainSupplier(MainFragment mainFragment, int kind) {
        this.kind = kind;
        this.fragment = mainFragment;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainFragment mainFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // requireActivity throws if the fragment is detached when the parameters are
                // built.
                return ParametersHolderKt.parametersOf(mainFragment.requireActivity());
            default:
                MainFragment dialogFragment = this.fragment;
                ((DeleteConfirmDialog) ((Lazy) dialogFragment.deleteDialog).getValue()).show();
                return Unit.INSTANCE;
        }
    }
}
