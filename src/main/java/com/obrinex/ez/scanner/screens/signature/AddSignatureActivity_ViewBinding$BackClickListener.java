/*
 * Routes a click on the signature screen's back image to AddSignatureActivity.onClick(View),
 * passing the view so the activity can tell sources apart. The debouncing base class drops clicks
 * that come too soon after another.
 */
package com.obrinex.ez.scanner.screens.signature;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddSignatureActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
    public final AddSignatureActivity activity;

    public AddSignatureActivity_ViewBinding$BackClickListener(AddSignatureActivity addSignatureActivity) {
        this.activity = addSignatureActivity;
    }
    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
