/*
 * Wires the views of a CreatePdfActivity layout to the activity. The constructor looks up the
 * image list, the name field and four clickable views in source, stores the first four on the
 * target, and keeps the clickable ones in its own fields. Every click on the lock view, the
 * show-text-input button, the back button or the done button goes to the same target.onClick, so
 * that method must tell them apart by the view passed in.
 */
package com.obrinex.ez.scanner.screens.document.create;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreatePdfActivity_ViewBinding implements Unbinder {
    public CreatePdfActivity target;
    public View lockViewRef;
    public View showTextInputBtnRef;
    public View backBtnRef;
    public View doneBtnRef;

    public CreatePdfActivity_ViewBinding(CreatePdfActivity target, View source) {
        this.target = target;
        // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not
        // of the given class; the quoted text names the field in that error.
        target.rcvImage = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.lock_view, "field 'lockView' and method 'onClick'");
        target.lockView = view;
        lockViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_show_text_input, "field 'btnShowTextInput' and method 'onClick'");
        target.btnShowTextInput = view;
        showTextInputBtnRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back and done buttons are only clicked, never read, so they are not assigned on the
        // target; their references live only in this binding.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        backBtnRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_done, "method 'onClick'");
        doneBtnRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
