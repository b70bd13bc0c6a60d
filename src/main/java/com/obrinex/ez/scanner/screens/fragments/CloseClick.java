/*
 * Debounced click listener for the sale screen's close image; ButterKnife calls doClick, which
 * forwards to FragmentSaleIAP.onClose.
 */
package com.obrinex.ez.scanner.screens.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClick extends DebouncingOnClickListener {
    public final FragmentSaleIAP fragment;

    public CloseClick(FragmentSaleIAP fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      fragment.onClose();
    }
}
