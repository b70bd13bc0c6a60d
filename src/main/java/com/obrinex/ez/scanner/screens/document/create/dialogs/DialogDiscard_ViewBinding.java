/*
 * Connects the OK and cancel buttons of a DialogDiscard layout to its onClick, which tells them
 * apart by id. Both listeners are ButterKnife DebouncingOnClickListeners, and the views are kept
 * in okBtnRef and cancelBtnRef; findRequiredView throws if either id is missing from source.
 */
package com.obrinex.ez.scanner.screens.document.create.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogDiscard_ViewBinding implements Unbinder {
    public DialogDiscard_ViewBinding(DialogDiscard target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        okBtnRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        cancelBtnRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    public DialogDiscard target;
    public View okBtnRef;
    public View cancelBtnRef;

    @Override
    public void unbind() {
    }
}
