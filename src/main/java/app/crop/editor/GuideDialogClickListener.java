/*
 * Handles the Got it tap on the crop guide dialog: it logs the swipe-tooltip event through the
 * activity's tracker and then dismisses the dialog.
 */
package app.crop.editor;

import android.app.Dialog;
import android.view.View;

import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;

public final class GuideDialogClickListener implements View.OnClickListener {
    public final DraroTraActivity activity;
    public final Dialog dialog;

    public GuideDialogClickListener(DraroTraActivity draroTraActivity, Dialog dialog) {
        this.activity = draroTraActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DraroTraActivity activity = this.activity;
        // Both captured values are null-checked first, so a null activity or dialog throws before
        // any logging.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_showCropGuideDialog");
        Dialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        activity.getTracker().logEvent("CropSCR_SwipeTooltip_Gotit_Clicked");
        dialog.dismiss();
    }
}
