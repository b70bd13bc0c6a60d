/*
 * Task that scrolls a sale dialog's root view back to offset 0, 0 when run.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollTopRunnable implements Runnable {
    public final SaleOneDialog dialog;

    public ScrollTopRunnable(SaleOneDialog saleOneDialog) {
        this.dialog = saleOneDialog;
    }

    @Override
    public final void run() {
        SaleOneDialog saleOneDialog = this.dialog;
        Intrinsics.checkNotNullParameter(saleOneDialog, "this$0");
        saleOneDialog.binding.root.scrollTo(0, 0);
    }
}
