/*
 * Function0 that dispatches on lambdaId over an untyped target. Id 0 passes the MainFragment's
 * activity to bl.e_2.d and returns its result. Id 1 dismisses the fragment's lazily created sync
 * error dialog. Any other id logs a cancel event on AddSignatureActivity.
 */
package app.documentlist;

import android.os.Bundle;

import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity;
import com.google.android.gms.internal.ads.ja_2;

import app.dialog.SyncErrorDialog;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCallbackLambda implements Function0 {
    private final int lambdaId;
    private final Object target;

    public DialogCallbackLambda(int i, Object obj) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        Object obj = this.target;
        switch (i) {
            case 0:
                return bl.e_2.d(((MainFragment) obj).requireActivity());
            case 1:
                ((SyncErrorDialog) ((Lazy) ((MainFragment) obj).syncErrorDialog).getValue()).dismiss();
                return Unit.INSTANCE;
            default:
                ((AddSignatureActivity) obj).getAnalytics().logEvent(new ja_2("NewSignatureSCR_QuitDlg_Cancel_Clicked", new Bundle(), 0));
                return Unit.INSTANCE;
        }
    }
}
