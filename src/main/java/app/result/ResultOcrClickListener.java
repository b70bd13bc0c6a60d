/*
 * A click handler on the result screen selected by caseIndex. Case 0 records in Hawk that the
 * text-extraction button has been used, shows the OcrOptionsDialog kept lazily in pageEditor and
 * logs an event. Any other value starts sync through ResultExKt.startSync.
 */
package app.result;

import android.view.View;

import app.dialog.OcrOptionsDialog;

import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.orhanobut.hawk.Hawk;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultOcrClickListener implements Function1 {
    public final int caseIndex;
    public final ResultActivity activity;

    public ResultOcrClickListener(ResultActivity resultActivity, int i) {
        this.caseIndex = i;
        this.activity = resultActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // A missing key reads as false. The flag only moves from false to true, so once it
                // is stored as true this code never writes it again.
                if (!((Boolean) Hawk.get("IS_CLICK_OCR", Boolean.FALSE)).booleanValue()) {
                    Hawk.put("IS_CLICK_OCR", Boolean.TRUE);
                }
                ResultActivity resultActivity = this.activity;
                ((OcrOptionsDialog) ((Lazy) resultActivity.pageEditor).getValue()).show();
                resultActivity.getAppService().logEvent("ReadSCR_ExtractText_Clicked");
                return Unit.INSTANCE;
            default:
                ResultActivity resultActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(resultActivity2, "$this_registerCallBack");
                Intrinsics.checkNotNullParameter(it, "it");
                ResultExKt.startSync(resultActivity2);
                return Unit.INSTANCE;
        }
    }
}
