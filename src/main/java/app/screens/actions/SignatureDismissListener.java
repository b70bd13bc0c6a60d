/*
 * Records an analytics event whenever the dialog it is attached to is dismissed. Android calls
 * onDismiss for every dismissal, whether by button, back key or code, so the event fires in each
 * case.
 */
package app.screens.actions;

import android.content.DialogInterface;

import app.base.BaseBindingActivity;
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureDismissListener implements DialogInterface.OnDismissListener {
    public final EditSignatureActivity activity;

    public SignatureDismissListener(EditSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseBindingActivity this_registerCallBack = this.activity;
        Intrinsics.checkNotNullParameter(this_registerCallBack, "$this_registerCallBack");
        this_registerCallBack.getAnalytics().logEvent("AddSignatureSCR_ListDlg_Close_Clicked");
    }
}
