package previewpdf;

import com.obrinex.ez.scanner.model.Image;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import pdfpreview.PreviewPdfPresenter;
import presenter.FolderPresenter;
import w2.DocumentStorage;

/**
 * Deletes the preview's selected pages (image and its original under private/) off the main
 * thread; the deleted pages go into deletedPages (also the result) and the document's path into
 * result[0].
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
        for (Image image : presenter.images) {
            if (!image.selected) continue;
            deletePageFiles(image);
            deletedPages.add(image);
        }
        result[0] = String.valueOf(presenter.documentPath);
        return deletedPages;
    }

    public static void deletePageFiles(Image image) {
        File file = new File(image.path);
        file.delete();
        new File(new File(file.getParentFile(), DocumentStorage.PRIVATE_DIR), file.getName()).delete();
    }
}
