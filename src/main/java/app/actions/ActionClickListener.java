/*
 * Click handler that forwards a click on the special deal sheet to that sheet's dismiss callback.
 */
package app.actions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final SpecialDealSheet sheet;

    public ActionClickListener(SpecialDealSheet specialDealSheet) {
        this.sheet = specialDealSheet;
    }

    @Override
    public final void onClick(View view) {
        SpecialDealSheet.Callback callback = this.sheet.dismissListener;
        // The callback must already be set, because a null dismissListener throws
        // NullPointerException before onDismiss can run.
        Intrinsics.checkNotNull(callback);
        callback.onDismiss();
    }
}
