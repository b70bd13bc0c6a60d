package com.obrinex.ez.scanner.screens.signature;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards a tap on the clear layout to the activity's shared onClick, passing the tapped view.
 */
public final class AddSignatureActivity_ViewBinding$ClearClickListener extends BaseClickListener {
    public final AddSignatureActivity activity;

    public AddSignatureActivity_ViewBinding$ClearClickListener(AddSignatureActivity addSignatureActivity) {
        this.activity = addSignatureActivity;
    }
    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
