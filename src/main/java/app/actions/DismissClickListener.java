/*
 * Dismisses the SaleDialog4 given at construction on each click, after checking that the dialog
 * reference is not null.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final /* synthetic */ class DismissClickListener implements View.OnClickListener {
    public final /* synthetic */ SaleDialog4 owner;

    public /* synthetic */ DismissClickListener(SaleDialog4 saleDialog4) {
        this.owner = saleDialog4;
    }

    @Override
    public final void onClick(View it) {
        SaleDialog4 owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }
}
