package com.docscanner.app.core.screens.editor.photo;

import android.graphics.Bitmap;

import com.obrinex.ez.scanner.model.Image;

import java.util.List;

import common.scanner.app.internal.di.component.ActivityComponent;

/** The photo editor screen as its presenter sees it. */
public interface PhotoEditorView {
    /** The screen builds its presenter and filter dialog itself, once its views are bound. */
    void inject(ActivityComponent component);

    void release();

    void onSaved();

    void showFilter(String filterName, Bitmap bitmap);

    void showRotated(Bitmap bitmap);

    void onImagesReady(List<Image> images);
}
