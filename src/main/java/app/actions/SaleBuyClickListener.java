package app.actions;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;


import app.documentlist.DocumentListKt;
import app.documentlist.MainFragment;

/**
 * Buy click on SaleDialog4: mainFragment must be set, or checkNotNull throws.
 */
public final /* synthetic */ class SaleBuyClickListener implements View.OnClickListener {
    public final /* synthetic */ SaleDialog4 owner;

    public /* synthetic */ SaleBuyClickListener(SaleDialog4 saleDialog4) {
        this.owner = saleDialog4;
    }

    @Override
    public final void onClick(View it) {
        MainFragment mainFragment = this.owner.mainFragment;
        Intrinsics.checkNotNull(mainFragment);
        DocumentListKt.onBuyClicked(mainFragment, mainFragment.saleDialog4);
    }
}
