/*
 * Debounced click listener for the sale screen's continue button; ButterKnife calls doClick, which
 * forwards to FragmentSaleIAP.onBuyIAP.
 */
package com.obrinex.ez.scanner.screens.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BuyClick extends DebouncingOnClickListener {
    public final FragmentSaleIAP fragment;

    public BuyClick(FragmentSaleIAP fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      fragment.onBuyIAP();
    }
}
