package common.scanner.app.internal.screens.editor.document;

import android.graphics.Bitmap;

import common.scanner.app.internal.di.component.ActivityComponent;

/**
 * The document editor screen as its presenter, option menu and page size dialog see it.
 */
public interface DocumentEditorView {
    /** The screen builds its presenter and page size dialog itself, before its base sets it up. */
    void inject(ActivityComponent component);

    void onRelease();

    void shareImage();

    void deleteImage();

    void openPhotoEditor(Bitmap croppedBitmap);

    void showPageSizeName(int mode);

    void finishScan();

    default void onDeleteClicked() {
        deleteImage();
    }

    default void onShareClicked() {
        shareImage();
    }

    default void onPageSizeChanged(int mode) {
        showPageSizeName(mode);
    }
}
