/*
 * Binds the gallery and select buttons found under a given root view. Each found view is kept in a
 * field and given a debounced click listener. The menu instance passed in is not otherwise used.
 */
package com.obrinex.ez.scanner.menu;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DocumentPreviewMenu_ViewBinding implements Unbinder {

    public View btnGallery;
    public View btnSelect;

    @UiThread
    public DocumentPreviewMenu_ViewBinding(DocumentPreviewMenu documentPreviewMenu, View view) {

        // findRequiredView throws if the root has no view with this id, so the inflated layout
        // must contain both buttons.
        View btnGallery = Utils.findRequiredView(view, R.id.btn_gallery, "method 'onClick'");
        this.btnGallery = btnGallery;
        btnGallery.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                throw null;
            }
        });

        View btnSelect = Utils.findRequiredView(view, R.id.btn_select, "method 'onClick'");
        this.btnSelect = btnSelect;
        btnSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                throw null;
            }
        });
    }

    @Override
    public void unbind() {
    }
}
