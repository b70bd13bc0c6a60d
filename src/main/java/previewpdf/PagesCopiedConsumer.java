package previewpdf;

import com.obrinex.ez.scanner.model.Image;

import io.reactivex.functions.Consumer;

import java.util.List;

import pdfpreview.PreviewPdfPresenter;
import pdfpreview.PreviewPdfView;

/** Copied pages stay in the preview; their selection is dropped and the screen shows it. */
public final class PagesCopiedConsumer implements Consumer<List<Image>> {
    public final PreviewPdfPresenter presenter;

    public PagesCopiedConsumer(PreviewPdfPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Image> copied) {
        for (Image image : copied) image.selected = false;
        ((PreviewPdfView) presenter.view).onSelectionRefresh();
    }
}
