package com.obrinex.ez.scanner.screens.folder.dialogs.delete;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds txt_question into the dialog. Both txt_ok and txt_cancel feed the single
 * DeleteDialog.onClick, which tells them apart by view id.
 */
public class DeleteDialog_ViewBinding implements Unbinder {
    public final View okView;
    public final View cancelView;

    @UiThread
    public DeleteDialog_ViewBinding(final DeleteDialog dialog, View view) {
        dialog.txtQuestion = Utils.castView(Utils.findRequiredView(view, R.id.txt_question, "field 'txtQuestion'"), R.id.txt_question, "field 'txtQuestion'", TextView.class);
        View findView = Utils.findRequiredView(view, R.id.txt_ok, "method 'onClick'");
        okView = findView;
        // OK and cancel share one handler, so the branching lives entirely in
        // DeleteDialog.onClick.
        findView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
        findView = Utils.findRequiredView(view, R.id.txt_cancel, "method 'onClick'");
        cancelView = findView;
        findView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
    }
}
