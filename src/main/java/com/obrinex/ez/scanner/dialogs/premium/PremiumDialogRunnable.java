package com.obrinex.ez.scanner.dialogs.premium;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

/** Sets the premium dialog's feature list gliding along towards its end (the scroll listener loops it back). */
public final class PremiumDialogRunnable implements Runnable {
    public final PremiumDialog dialog;
    public final Handler handler;

    public PremiumDialogRunnable(PremiumDialog dialog, Handler handler) {
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public void run() {
        RecyclerView.Adapter<?> adapter = dialog.rcvPremium.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            dialog.rcvPremium.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
