/*
 * Forwards a debounced click on the save text to the activity's onClick, which saves or opens the
 * reward or premium paywall.
 */
package com.obrinex.ez.scanner.screens.itempdfpreview.editsignature;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final public class SaveClickListener extends DebouncingOnClickListener {

    public final EditSignatureActivity activity;

    public SaveClickListener(EditSignatureActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }

}
