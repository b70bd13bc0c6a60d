package com.obrinex.ez.scanner.screens.batchmode.preview;

import com.obrinex.ez.scanner.screens.fragments.FragmentSaleIAP;

/** Closing the sale page takes it off the batch preview's back stack. */
public final class CloseListener implements FragmentSaleIAP.CloseListener {
    public final BatchPreviewActivity activity;

    public CloseListener(BatchPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.getSupportFragmentManager().popBackStack();
    }
}
