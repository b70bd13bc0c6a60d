/*
 * Relays clicks on the layout_sale panel to the fragment's shared onClick, which has no branch for
 * this id, so the click changes nothing.
 */
package com.obrinex.ez.scanner.screens.success.fragment;

import android.view.View;

import binding.BaseClickListener;

public final class ExtractSaleClickListener extends BaseClickListener
{
    public final FragmentChoosePageExtract fragment;

    public ExtractSaleClickListener(FragmentChoosePageExtract fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleClick(View source)
    {
        fragment.onClick(source);
    }
}
