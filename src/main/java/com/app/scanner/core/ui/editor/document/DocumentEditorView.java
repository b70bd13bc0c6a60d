package com.app.scanner.core.ui.editor.document;

import android.graphics.Bitmap;

import common.scanner.app.internal.di.component.ActivityComponent;

/**
 * The document editor screen as its presenter and page size dialog see it; its option menu's
 * delete and share are its deleteImage and shareImage.
 */
public interface DocumentEditorView extends common.scanner.app.internal.screens.editor.document.DocumentEditorView {
    /** The screen builds its presenter and page size dialog itself, once its views are bound. */
    void inject(ActivityComponent component);

    void onRelease();

    void shareImage();

    void deleteImage();

    void openPhotoEditor(Bitmap croppedBitmap);

    void showPageSizeName(int mode);

    void finishScan();

    @Override
    default void onDeleteClicked() {
        deleteImage();
    }

    @Override
    default void onShareClicked() {
        shareImage();
    }

    default void onPageSizeChanged(int mode) {
        showPageSizeName(mode);
    }
}
