/*
 * Overrides a(View) of b_2 and passes the view to DialogDeleteDocument.onClick; the binding
 * attaches it to the OK button.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import d.b_2;

public final class DialogDeleteDocumentOkListener extends b_2 {
    public final DialogDeleteDocument target;

    public DialogDeleteDocumentOkListener(DialogDeleteDocument target) {
        this.target = target;
    }

    @Override
    public final void a(View view) {
        target.onClick(view);
    }
}
