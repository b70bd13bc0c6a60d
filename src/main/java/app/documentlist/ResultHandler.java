/*
 * Two callbacks for the main fragment, chosen by kind. Kind 0 handles the result of an activity
 * launched for a file import. Any other kind handles a tap on the sale banner.
 */
package app.documentlist;

import android.app.Dialog;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import app.actions.SaleDialog;
import app.extension.CoroutineLaunchExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screens.main.MainViewModel;
import screens.main.FileImportJob;

public final class ResultHandler implements Function1 {
    public final int kind;

    public final MainFragment instance;

    public ResultHandler(MainFragment mainFragment, int i) {
        this.kind = i;
        this.instance = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ActivityResult it = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(it, "result");
                // -1 is Activity.RESULT_OK, so a cancelled or failed result is ignored. An
                // accepted result starts FileImportJob on an IO coroutine in the view model, with
                // the hosting activity passed along.
                if (it.getResultCode() == -1) {
                    MainFragment mainFragment = this.instance;
                    MainViewModel homeViewModel = mainFragment.getHomeViewModel();
                    // requireActivity throws if the fragment is detached, so this branch expects
                    // the fragment to still be attached when the result arrives.
                    FragmentActivity requireActivity = mainFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    CoroutineLaunchExtKt.launchIoWithScope(homeViewModel, new FileImportJob(it, homeViewModel, requireActivity));
                }
                return Unit.INSTANCE;
            }
            default: {
                View it = (View) obj;
                MainFragment mainFragment = this.instance;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_setupClickListeners");
                Intrinsics.checkNotNullParameter(it, "it");
                // The click is logged before the dialog checks, so it is counted even when no
                // dialog opens.
                mainFragment.getAnalytics().logEvent("MainScr_BannerSale_Clicked");
                Dialog dialog = mainFragment.saleDialog4;
                // The sale dialog opens only when saleDialog4 exists and is not showing. A null
                // saleDialog4 or a null saleDialog means nothing is shown.
                if (dialog != null && !dialog.isShowing()) {
                    SaleDialog saleDialog = mainFragment.saleDialog;
                    if (saleDialog != null) {
                        saleDialog.show();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
