/*
 * Finds the four required menu buttons (gallery, rename, select, delete) in source and gives each
 * its own debounced click listener, keeping the views in final fields. The target menu is never
 * read, and none of the listeners gets a reference to it or to the views.
 */
package com.obrinex.ez.scanner.menu;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class FolderMenu_ViewBinding implements Unbinder {
    public final View galleryView;
    public final View renameView;
    public final View selectView;
    public final View deleteView;

    public FolderMenu_ViewBinding(FolderMenu target, View source) {
        galleryView = Utils.findRequiredView(source, R.id.btn_gallery, "method 'onClick'");
        galleryView.setOnClickListener(new GalleryClickListener());
        renameView = Utils.findRequiredView(source, R.id.btn_rename, "method 'onClick'");
        renameView.setOnClickListener(new RenameClickListener());
        selectView = Utils.findRequiredView(source, R.id.btn_select, "method 'onClick'");
        selectView.setOnClickListener(new SelectClickListener());
        deleteView = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
        deleteView.setOnClickListener(new DeleteClickListener());
    }

    /**
     * Does nothing, so the four listeners stay attached after unbinding.
     */
    @Override
    public void unbind() {
    }
}
