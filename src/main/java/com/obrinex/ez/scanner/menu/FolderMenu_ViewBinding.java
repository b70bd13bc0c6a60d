package com.obrinex.ez.scanner.menu;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import z4.c_2;

/**
 * Holds the four button views so each click listener stays attached through this binding.
 */
public class FolderMenu_ViewBinding implements Unbinder {
    public final View galleryView;
    public final View renameView;
    public final View selectView;
    public final View deleteView;

    /**
     * The target is never touched here; only click listeners are set on the looked-up views.
     */
    public FolderMenu_ViewBinding(FolderMenu target, View source) {
        galleryView = c_2.c(source, R.id.btn_gallery, "method 'onClick'");
        galleryView.setOnClickListener(new GalleryClickListener());
        renameView = c_2.c(source, R.id.btn_rename, "method 'onClick'");
        renameView.setOnClickListener(new RenameClickListener());
        selectView = c_2.c(source, R.id.btn_select, "method 'onClick'");
        selectView.setOnClickListener(new SelectClickListener());
        deleteView = c_2.c(source, R.id.btn_delete, "method 'onClick'");
        deleteView.setOnClickListener(new DeleteClickListener());
    }
}
