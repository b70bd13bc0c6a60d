package com.obrinex.ez.scanner.screens.fragments;

import android.view.View;

import d.b_2;

/**
 * Forwards a tap on img_close to FragmentSaleIAP.onClose; the view itself is ignored.
 */
public final class CloseClick extends b_2 {
    public final FragmentSaleIAP fragment;

    public CloseClick(FragmentSaleIAP fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
      fragment.onClose();
    }
}
