/*
 * Click listener that the view binding attaches to the layout_create_new_file view; doClick hands
 * the clicked view to the held fragment's onClick, which then handles it.
 */
package com.obrinex.ez.scanner.screens.fragments.main;

import android.view.View;

import binding.BaseClickListener;

/**
 * A concrete OnClickListener class for view binding
 */
public final class LayoutCreateNewFileClickListener extends BaseClickListener {
    public final MainFragment fragment;

    public LayoutCreateNewFileClickListener(final MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
