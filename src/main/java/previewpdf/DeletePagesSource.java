package previewpdf;

import com.obrinex.ez.scanner.model.Image;

import java.util.List;
import java.util.concurrent.Callable;

import pdfpreview.PreviewPdfPresenter;
import presenter.FolderPresenter;

/**
 * Deletes the preview's selected pages (image and original) off the main thread; the deleted pages
 * go into deletedPages and the document's path into result[0].
 */
public final class DeletePagesSource implements Callable<List<Image>> {
    public final PreviewPdfPresenter presenter;
    public final String[] result;
    public final List<Image> deletedPages;

    public DeletePagesSource(FolderPresenter presenter, String[] result, List<Image> deletedPages) {
        this.presenter = (PreviewPdfPresenter) presenter;
        this.result = result;
        this.deletedPages = deletedPages;
    }

    @Override
    public List<Image> call() {
        for (Image image : presenter.selectedImages()) {
            PreviewPdfPresenter.deletePageFiles(image);
            deletedPages.add(image);
        }
        result[0] = String.valueOf(presenter.documentPath);
        return deletedPages;
    }
}
