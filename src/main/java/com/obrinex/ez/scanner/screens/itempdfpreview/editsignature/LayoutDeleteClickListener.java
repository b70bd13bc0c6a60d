/*
 * Forwards a debounced click on the delete layout to the activity's onClick, which deletes the
 * selected signatures or all of them, or shows a toast.
 */
package com.obrinex.ez.scanner.screens.itempdfpreview.editsignature;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final public class LayoutDeleteClickListener extends DebouncingOnClickListener {

    public final EditSignatureActivity activity;

    public LayoutDeleteClickListener(EditSignatureActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }

}
