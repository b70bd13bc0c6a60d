/*
 * Relays clicks on the back button, where the view binding attaches it, to the fragment's shared
 * onClick, which picks the action by view id.
 */
package com.obrinex.ez.scanner.screens.success.fragment;

import android.view.View;

import binding.BaseClickListener;

public final class ExtractBackClickListener extends BaseClickListener
{
    public final FragmentChoosePageExtract fragment;

    public ExtractBackClickListener(FragmentChoosePageExtract fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleClick(View source)
    {
        fragment.onClick(source);
    }
}
