/*
 * Attached to each folder row's root view by the row binding. It forwards the tap to
 * MoveAdapter.ViewHolder.onClick, which looks up the row's folder by adapter position.
 */
package com.obrinex.ez.scanner.dialogs.move;

import android.view.View;

import binding.BaseClickListener;

public final class ViewHolderClickListener extends BaseClickListener {
    public final MoveAdapter.ViewHolder holder;

    public ViewHolderClickListener(MoveAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void doClick(View view) {
        this.holder.onClick();
    }
}
