/*
 * Zero-argument provider bound to the main list fragment. Kind 0 builds Koin injection parameters
 * that hold the host activity. Any other kind shows the document dialog and returns Unit.
 */
package app.documentlist;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogProvider implements Function0 {

    public final int kind;
    public final MainFragment fragment;

    public DialogProvider(MainFragment mainFragment, int kind) {
        this.kind = kind;
        this.fragment = mainFragment;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainFragment mainFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // requireActivity throws if the fragment is not attached to an activity when the
                // parameters are built.
                return ParametersHolderKt.parametersOf(mainFragment.requireActivity());
            default:
                final MainFragment dialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "$this_registerDialogCallBack");
                DocumentListKt.showDocumentDialog(dialogFragment);
                return Unit.INSTANCE;
        }
    }
}
