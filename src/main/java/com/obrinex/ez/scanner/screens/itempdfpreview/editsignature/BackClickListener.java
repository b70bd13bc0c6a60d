/*
 * Forwards a debounced click on the back view to the activity's onClick, which chooses what to do
 * from the clicked view's id.
 */
package com.obrinex.ez.scanner.screens.itempdfpreview.editsignature;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final public class BackClickListener extends DebouncingOnClickListener {

    public final EditSignatureActivity activity;

    public BackClickListener(EditSignatureActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }

}
