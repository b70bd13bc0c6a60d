/*
 * A Function0 over a binding activity whose caseIndex picks one of three results. Case 0 creates
 * an InterstitialAdManager for a ResultActivity, and case 1 starts file sync for one and returns
 * Unit. Any other value inflates the activity's view binding with its bindingInflater and
 * LayoutInflater. Cases 0 and 1 need the host to be a ResultActivity, while the default case works
 * for any BaseBindingActivity.
 */
package app.result;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ads5.InterstitialAdManager;
import app.base.BaseBindingActivity;
import app.extension.SyncServiceLauncherKt;

import com.obrinex.ez.scanner.screens.result.ResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDeferredFactory implements Function0 {
    public final int caseIndex;
    public final BaseBindingActivity host;

    public ResultDeferredFactory(BaseBindingActivity baseBindingActivity, int i) {
        this.caseIndex = i;
        this.host = baseBindingActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        BaseBindingActivity baseBindingActivity = this.host;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the factory was built over another
                // activity type with index 0 or 1.
                ResultActivity activity = (ResultActivity) baseBindingActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return new InterstitialAdManager(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID");
            case 1:
                ResultActivity resultActivity = (ResultActivity) baseBindingActivity;
                SyncServiceLauncherKt.startFileSync(resultActivity);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
                // bindingInflater maps a LayoutInflater to the binding.
                Function1 function1 = baseBindingActivity.bindingInflater;
                LayoutInflater layoutInflater = baseBindingActivity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // The result is cast to ViewDataBinding, so the inflater function must return one
                // or this case throws.
                return (ViewDataBinding) function1.invoke(layoutInflater);
        }
    }
}
