/*
 * This Function0 uses the mode given at construction to build an analytics tracker for the crop
 * screen, fetch a window-insets helper for a main fragment's activity, or forward a dialog result
 * to the result screen. The target is cast on every call, so it must match the mode.
 */
package app.crop.editor;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.documentlist.MainFragment;
import app.result.ResultExKt;
import app.ui.WindowInsetsHelper;

import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;

import core.Unit;

import functions.Function0;

import intrinsics.Intrinsics;

public final class CreateAction implements Function0 {
    public final int mode;
    public final Object target;

    public CreateAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object target = this.target;
        switch (i) {
            case 0: {
                DraroTraActivity activity = (DraroTraActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return new AnalyticsTracker(activity);
            }
            case 1: {
                Fragment fragment = (MainFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return WindowInsetsHelper.from(fragment.requireActivity());
            }
            default: {
                // Every mode other than 0 and 1 treats the target as the result screen and returns
                // Unit.
                ResultActivity activity = (ResultActivity) target;
                Intrinsics.checkNotNullParameter(activity, "$this_registerCallBackDialog");
                ResultExKt.onDialogResult(activity);
                return Unit.INSTANCE;
            }
        }
    }
}
