/*
 * Forwards a click on the layout_page_size view, where SettingFragment_ViewBinding attaches it, to
 * the fragment's onClick, which acts on the view id.
 */
package com.obrinex.ez.scanner.screens.fragments.setting;

import android.view.View;

import bindutils.BaseClickListener;

public final class SettingFragment_ViewBinding$PageSizeClickListener extends BaseClickListener {
    public final SettingFragment val$fragment;

    public SettingFragment_ViewBinding$PageSizeClickListener(SettingFragment val) {
        super();
        this.val$fragment = val;
    }

    @Override
    public final void doClick(View view) {
        this.val$fragment.onClick(view);
    }
}
