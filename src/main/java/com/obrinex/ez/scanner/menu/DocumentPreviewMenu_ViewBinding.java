package com.obrinex.ez.scanner.menu;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import d.b.b_2;
import d.b.d_2;

/**
 * Finds the gallery and select buttons inside the given view and attaches a click listener to
 * each. The menu instance passed in is never touched.
 */
public class DocumentPreviewMenu_ViewBinding implements Unbinder {

    /**
     * Keeps each view that received a listener, so the binder holds a reference to both.
     */
    public View btnGallery;
    public View btnSelect;

    @UiThread
    public DocumentPreviewMenu_ViewBinding(DocumentPreviewMenu documentPreviewMenu, View view) {

        View btnGallery = d_2.c(view, R.id.btn_gallery, "method 'onClick'");
        this.btnGallery = btnGallery;
        btnGallery.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                throw null;
            }
        });

        View btnSelect = d_2.c(view, R.id.btn_select, "method 'onClick'");
        this.btnSelect = btnSelect;
        btnSelect.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                throw null;
            }
        });
    }

}
