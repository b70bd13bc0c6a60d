package com.obrinex.ez.scanner.screens.success.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends layout_normal clicks to the fragment's onClick, which logs and opens the paywall.
 */
public final class ExtractNormalClickListener extends DebouncingOnClickListener
{
    public final FragmentChoosePageExtract fragment;

    public ExtractNormalClickListener(FragmentChoosePageExtract fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View source)
    {
        fragment.onClick(source);
    }
}
