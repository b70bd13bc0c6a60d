/*
 * A click handler for the result screen whose caseIndex picks the action. Case 0 logs an event and
 * shows the lazily created FilesOptionSheet held in the shareManager field. Any other value calls
 * ResultExKt.toggleQuickShare with false.
 */
package app.result;

import android.view.View;

import app.dialog.options.FilesOptionSheet;

import com.obrinex.ez.scanner.screens.result.ResultActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMenuClickListener implements Function1 {
    public final int caseIndex;
    public final ResultActivity activity;

    public ResultMenuClickListener(ResultActivity resultActivity, int i) {
        this.caseIndex = i;
        this.activity = resultActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                ResultActivity resultActivity = this.activity;
                resultActivity.getAppService().logEvent("ReadSCR_MoreOPT_Clicked");
                ((FilesOptionSheet) ((Lazy) resultActivity.shareManager).getValue()).show();
                return Unit.INSTANCE;
            default:
                ResultActivity resultActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(resultActivity2, "$this_registerCallBack");
                Intrinsics.checkNotNullParameter(it, "it");
                // This case always passes false, so it never turns quick share on.
                ResultExKt.toggleQuickShare(resultActivity2, false);
                return Unit.INSTANCE;
        }
    }
}
