package pdfpreview;

import com.obrinex.ez.scanner.model.Image;

import java.util.List;

/** The page-preview screen as its presenter and dialogs see it. */
public interface PreviewPdfView {
    /** The document's pages changed; may be called off the main thread. */
    void onImagesUpdated(List<Image> list);

    /** The whole document was deleted. */
    void onDeleted();

    /** The document's directory was changed: its modified time is touched. */
    void touchFileModified();

    /** The page selection is to be shown again; may be called off the main thread. */
    void onSelectionRefresh();
}
