package common.scanner.app.internal.screens.document.create;

import com.obrinex.ez.scanner.model.Image;
import com.scanner.app.core.ui.document.create.CreatePdfAdapter;

import common.scanner.app.internal.di.component.ActivityComponent;

/**
 * The create-document screen as its presenter and page list see it. The screen builds its pieces
 * itself (inject) before its base sets it up.
 */
public interface CreatePdfView extends CreatePdfAdapter.Listener {
    void inject(ActivityComponent component);

    void updatePageNumbers();

    void showImages();

    void deleteImageFiles(Image image);

    void createPdf();

    void lockInput();

    void showDocumentExistsError();

    void saveDocument();

    void closeScreen();

    void showPleaseWait();

    void onImageRemoved(int position);

    void onImageClicked(Image image);

    void onLoadFinished();

    void onRelease();

    @Override
    default void onImageSelected(Image image) {
        onImageClicked(image);
    }

    @Override
    default void onDeleteImage(Image image) {
        deleteImageFiles(image);
    }

    @Override
    default void onImagesChanged() {
        updatePageNumbers();
    }

    @Override
    default void showProcessingMessage() {
        showPleaseWait();
    }
}
