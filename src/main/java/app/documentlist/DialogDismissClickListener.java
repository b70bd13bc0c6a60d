/*
 * Function1 chosen by lambdaId: 0 logs and leaves MainFragment's select mode, 1 sets ShareDialog
 * to best quality, and any other id dismisses a CloudBackupDialog. No branch reads the argument,
 * and each returns Unit.
 */
package app.documentlist;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;


import app.dialog.CloudBackupDialog;
import sharedialog.ShareDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogDismissClickListener implements Function1 {
    private final int lambdaId;
    private final View.OnCreateContextMenuListener listener;

    public DialogDismissClickListener(View.OnCreateContextMenuListener listener, int i) {
        this.lambdaId = i;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (lambdaId) {
            case 0:
                {
                    MainFragment fragment = (MainFragment) this.listener;
                    fragment.getAnalytics().logEvent("SelectSCR_Back_Clicked");
                    DocumentListKt.exitSelectMode(fragment);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ShareDialog dialog = (ShareDialog) this.listener;
                    dialog.getAnalytics().logEvent("ShareDlg_BestQuality_Clicked");
                    // 1.0F is full quality, and false goes to updateQualitySelection; the
                    // compressed handler pairs 0.7F with true.
                    dialog.quality = 1.0F;
                    dialog.updateQualitySelection(false);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The cast throws if a listener of another type was paired with this id.
                    Dialog dialog = (CloudBackupDialog) this.listener;
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
        }
    }
}
