/*
 * Relays clicks on the layout_normal panel to the fragment's shared onClick, whose branch for that
 * id logs an event and opens the paywall.
 */
package com.obrinex.ez.scanner.screens.success.fragment;

import android.view.View;

import binding.BaseClickListener;

public final class ExtractNormalClickListener extends BaseClickListener
{
    public final FragmentChoosePageExtract fragment;

    public ExtractNormalClickListener(FragmentChoosePageExtract fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleClick(View source)
    {
        fragment.onClick(source);
    }
}
