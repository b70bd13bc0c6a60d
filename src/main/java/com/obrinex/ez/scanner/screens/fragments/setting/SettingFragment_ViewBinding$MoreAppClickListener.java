/*
 * Forwards a click on the ic_arrow_more_app view, where SettingFragment_ViewBinding attaches it,
 * to the fragment's onClick, which acts on the view id.
 */
package com.obrinex.ez.scanner.screens.fragments.setting;

import android.view.View;

import bindutils.BaseClickListener;

public final class SettingFragment_ViewBinding$MoreAppClickListener extends BaseClickListener {
    public final SettingFragment val$fragment;

    public SettingFragment_ViewBinding$MoreAppClickListener(SettingFragment val) {
        super();
        this.val$fragment = val;
    }

    @Override
    public final void doClick(View view) {
        this.val$fragment.onClick(view);
    }
}
