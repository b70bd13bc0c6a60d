/*
 * Passes a click on a support row to its ViewHolder's onItemClick, which then picks the action
 * from the item bound to that row.
 */
package com.obrinex.ez.scanner.screens.fragments.setting;

import android.view.View;

import bindings.BaseClickListener;

public final class ItemClickListener extends BaseClickListener {
    public final SupportAdapter.ViewHolder holder;

    public ItemClickListener(SupportAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void doClick(View p0) {
        holder.onItemClick();
    }
}
