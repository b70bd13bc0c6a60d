/*
 * Consumer for the delete and move jobs' results: it removes the returned pages from the
 * presenter's list by equality, then has the view mark the file modified and redraw what remains.
 */
package previewpdf;

import com.obrinex.ez.scanner.model.Image;

import io.reactivex.functions.Consumer;

import java.util.List;

import pdfpreview.PreviewPdfPresenter;
import pdfpreview.PreviewPdfView;

/** Deleted or moved pages leave the preview's list; the screen shows the rest. */
public final class PagesRemovedConsumer implements Consumer<List<Image>> {
    public final PreviewPdfPresenter presenter;

    public PagesRemovedConsumer(PreviewPdfPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Image> removed) {
        presenter.images.removeAll(removed);
        ((PreviewPdfView) presenter.view).touchFileModified();
        ((PreviewPdfView) presenter.view).onImagesUpdated(presenter.images);
    }
}
