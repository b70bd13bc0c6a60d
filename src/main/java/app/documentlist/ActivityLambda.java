/*
 * Function0 whose lambdaId picks one of two actions on a MainFragment: id 0 returns Koin
 * parameters that wrap the fragment's activity, and any other id recreates the main activity and
 * returns Unit.
 */
package app.documentlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLambda implements Function0 {
    private final int lambdaId;
    private final MainFragment fragment;

    public ActivityLambda(MainFragment mainFragment, int i) {
        this.lambdaId = i;
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        MainFragment mainFragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws if the fragment is not attached, so id 0 must only run
                // while it is attached.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(mainFragment.requireActivity());
            default:
                mainFragment.getMainActivity().recreate();
                return Unit.INSTANCE;
        }
    }
}
