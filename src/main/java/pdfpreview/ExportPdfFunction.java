package pdfpreview;

import com.obrinex.ez.scanner.model.DocumentInfo;

import io.reactivex.functions.Function;
import successscreen.SuccessPresenter;

/**
 * Writes the document's PDF with its pages scaled by quality (1, 0.75, 0.5) at the screen's page
 * size; the screen then opens the saved screen or shares it.
 */
public final class ExportPdfFunction implements Function<DocumentInfo, Object> {
    public final PreviewPdfPresenter presenter;
    public final boolean shareAfterExport;
    public final float quality;

    public ExportPdfFunction(PreviewPdfPresenter presenter, boolean shareAfterExport, float quality) {
        this.presenter = presenter;
        this.shareAfterExport = shareAfterExport;
        this.quality = quality;
    }

    @Override
    public Object apply(DocumentInfo document) {
        String pdf = document.getFolderPath() + "/" + document.name + ".pdf";
        if (SuccessPresenter.writePdf(document.getFolderPath(), document.name, presenter.activity.getPageSizeType(), quality)) {
            ((PreviewPdfView) presenter.view).onPdfExported(pdf, pdf, shareAfterExport);
        } else {
            ((PreviewPdfView) presenter.view).onPdfExportFailed();
        }
        return document;
    }
}
