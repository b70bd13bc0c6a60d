/*
 * A Function0 used by ResultActivity whose caseIndex picks what it produces. Case 0 builds a
 * BannerAdManager that places the banner in the binding's layoutAds view. Any other value starts
 * file sync through SyncServiceLauncherKt and returns Unit.
 */
package app.result;

import app.ads4.BannerAdManager;
import app.extension.SyncServiceLauncherKt;

import com.obrinex.ez.scanner.screens.result.ResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ResultAdLoader implements Function0 {
    public final int caseIndex;
    public final ResultActivity activity;

    public ResultAdLoader(ResultActivity resultActivity, int i) {
        this.caseIndex = i;
        this.activity = resultActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        ResultActivity resultActivity = this.activity;
        // The two cases return different types, so a caller of case 0 must cast the result to
        // BannerAdManager, while other cases yield Unit.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                // The binding must already be inflated, since the banner goes into its layoutAds
                // view.
                return new BannerAdManager(resultActivity, "YOUR_BANNER_AD_UNIT_ID", resultActivity.getBinding().layoutAds);
            default:
                // Sync starts on every call to invoke in this case.
                SyncServiceLauncherKt.startFileSync(resultActivity);
                return Unit.INSTANCE;
        }
    }
}
