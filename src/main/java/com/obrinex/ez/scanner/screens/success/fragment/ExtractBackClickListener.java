package com.obrinex.ez.scanner.screens.success.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends btn_back clicks to onClick, which calls onBackPressed on the host SuccessActivity.
 */
public final class ExtractBackClickListener extends DebouncingOnClickListener
{
    public final FragmentChoosePageExtract fragment;

    public ExtractBackClickListener(FragmentChoosePageExtract fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View source)
    {
        fragment.onClick(source);
    }
}
