/*
 * The presenter, its RxJava functions and the dialogs call these methods once their work ends.
 * They reach the screen by casting the presenter's untyped view field to this interface.
 */
package pdfpreview;

import com.obrinex.ez.scanner.model.Image;

import java.util.List;

/** The page-preview screen as its presenter and dialogs see it. */
public interface PreviewPdfView {
    void onImagesUpdated(List<Image> list);

    void onImagesSaved();

    /**
     * ExportPdfFunction passes the same written path as both input and output.
     */
    void onPdfExported(String input, String output, boolean shareAfterExport);

    void onPdfExportFailed();

    void onPdfCreateFailed();

    void onDeleted();

    void touchFileModified();

    void onSelectionRefresh();

    void showDeletePagesDialog();

    void showExitAd();

    void showProcessing();

    void hideProcessing();

    void enterSelectMode();
}
