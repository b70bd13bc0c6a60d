/*
 * Connects the DialogEditor layout to the dialog. txtDocName is filled from d_2.b, and the five
 * action buttons (export JPEG, move, copy, share and delete) are each fetched through d_2.a. Each
 * button is kept in a reference field and given a b_2 listener whose a callback passes the view to
 * target.onClick.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import d.b.b_2;
import d.b.d_2;

public class DialogEditor_ViewBinding implements Unbinder {
    public DialogEditor_ViewBinding(DialogEditor target, View source) {
        this.target = target;

        target.txtDocName = d_2.b(source, R.id.txt_doc_name, "field 'txtDocName'", TextView.class);
        View view = d_2.a(source, R.id.btn_export_jpg, "method 'onClick'");
        exportJpgBtnRef = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });

        view = d_2.a(source, R.id.btn_move_to_pdf, "method 'onClick'");
        moveToPdfBtnRef = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });

        view = d_2.a(source, R.id.btn_copy, "method 'onClick'");
        copyBtnRef = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });

        view = d_2.a(source, R.id.btn_share, "method 'onClick'");
        shareBtnRef = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });

        view = d_2.a(source, R.id.btn_delete, "method 'onClick'");
        deleteBtnRef = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind clears the target first, then its txtDocName, then detaches and drops each button
        // listener so the views no longer reach the dialog. It may be called only once: a second
        // call reads the already-nulled target and button fields and throws NullPointerException.
        DialogEditor target = this.target;
        this.target = null;
        target.txtDocName = null;
        exportJpgBtnRef.setOnClickListener(null);
        exportJpgBtnRef = null;
        moveToPdfBtnRef.setOnClickListener(null);
        moveToPdfBtnRef = null;
        copyBtnRef.setOnClickListener(null);
        copyBtnRef = null;
        shareBtnRef.setOnClickListener(null);
        shareBtnRef = null;
        deleteBtnRef.setOnClickListener(null);
        deleteBtnRef = null;
    }

    public View exportJpgBtnRef;
    public View moveToPdfBtnRef;
    public View copyBtnRef;
    public View shareBtnRef;
    public View deleteBtnRef;
    public DialogEditor target;
}
