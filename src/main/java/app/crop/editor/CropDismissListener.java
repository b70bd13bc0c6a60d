/*
 * When a crop-screen confirmation dialog is dismissed, this logs which kind of dialog was
 * cancelled, unless the screen's skip flag is set.
 */
package app.crop.editor;

import android.content.DialogInterface;

import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;

public final class CropDismissListener implements DialogInterface.OnDismissListener {
    public final DraroTraActivity activity;

    public CropDismissListener(DraroTraActivity draroTraActivity) {
        this.activity = draroTraActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DraroTraActivity draroTraActivity = this.activity;
        if (!draroTraActivity.skipCancelTracking) {
            // Here pageCount holds the dialog kind: 7 logs a quit cancel, 8 logs a skip cancel, 9
            // logs a delete cancel, and any other value logs nothing.
            int i = draroTraActivity.pageCount;
            if (i != 7) {
                if (i == 8) {
                    draroTraActivity.getAnalytics().logEvent("CropSCR_SkipDlg_Cancel_Clicked");
                } else if (i == 9) {
                    draroTraActivity.getAnalytics().logEvent("CropSCR_DeleteDlg_Cancel_Clicked");
                }
            } else {
                draroTraActivity.getAnalytics().logEvent("CropSCR_QuitDlg_Cancel_Clicked");
            }
        }
        // The flag is reset on every dismissal, so setting it suppresses only the next cancel
        // event.
        draroTraActivity.skipCancelTracking = false;
    }
}
