/*
 * Attaches DeleteFolderDialog to its layout. The question TextView is assigned into the dialog,
 * and each of the OK and cancel views gets a listener that forwards clicks to the dialog's
 * onClick. The views are stored so unbind can clear them.
 */
package com.obrinex.ez.scanner.screens.folder.dialogs.delete;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import d.b_2;
import d.d_2;

public class DeleteFolderDialog_ViewBinding implements Unbinder {
    public final View okView;
    public final View cancelView;

    @UiThread
    public DeleteFolderDialog_ViewBinding(final DeleteFolderDialog dialog, View view) {
        dialog.txtQuestion = d_2.b(d_2.c(view, R.id.txt_question, "field 'txtQuestion'"), R.id.txt_question, "field 'txtQuestion'", TextView.class);
        // The stored reference is the same view whose listener unbind clears later.
        View findView = d_2.c(view, R.id.txt_ok, "method 'onClick'");
        okView = findView;
        findView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                dialog.onClick(view);
            }
        });
        findView = d_2.c(view, R.id.txt_cancel, "method 'onClick'");
        cancelView = findView;
        findView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                dialog.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Once both are cleared, neither button reaches the dialog any more.
        okView.setOnClickListener(null);
        cancelView.setOnClickListener(null);
    }
}
