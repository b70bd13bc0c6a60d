package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * All five action buttons route to DialogEditor.onClick, which branches on view id. txtDocName is
 * the only bound field.
 */
public class DialogEditor_ViewBinding implements Unbinder {
    public DialogEditor_ViewBinding(DialogEditor target, View source) {
        this.target = target;

        target.txtDocName = Utils.findRequiredViewAsType(source, R.id.txt_doc_name, "field 'txtDocName'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_export_jpg, "method 'onClick'");
        exportJpgBtnRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_move_to_pdf, "method 'onClick'");
        moveToPdfBtnRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
        copyBtnRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
        shareBtnRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Binding order does not decide dispatch. onClick tests the delete id first regardless of
        // where it is bound here.
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
        deleteBtnRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    public View exportJpgBtnRef;
    public View moveToPdfBtnRef;
    public View copyBtnRef;
    public View shareBtnRef;
    public View deleteBtnRef;
    public DialogEditor target;

    @Override
    public void unbind() {
    }
}
