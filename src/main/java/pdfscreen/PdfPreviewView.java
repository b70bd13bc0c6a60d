package pdfscreen;

import di.AppComponent;
import state.ExportOption;

/**
 * The PDF viewer screen as its presenter and dialogs see it. The screen builds its pieces itself
 * (injectComponent) and then loads its document (loadData).
 */
public interface PdfPreviewView {
    void injectComponent(AppComponent component);

    void loadData();

    void onDocumentReady();

    void onFinishRequested();

    /** A conversion wrote its file (title and extension); isNew when it was not there before. */
    void onReceiveInfo(String title, String extension, boolean isNew);

    void onQualitySelected(ExportOption qualityString);

    void requestStoragePermission();

    void openAppSettings();
}
