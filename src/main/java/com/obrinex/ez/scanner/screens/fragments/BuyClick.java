package com.obrinex.ez.scanner.screens.fragments;

import android.view.View;

import d.b_2;

/**
 * Forwards a tap on btn_continue to FragmentSaleIAP.onBuyIAP; the view itself is ignored.
 */
public final class BuyClick extends b_2 {
    public final FragmentSaleIAP fragment;

    public BuyClick(FragmentSaleIAP fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
      fragment.onBuyIAP();
    }
}
