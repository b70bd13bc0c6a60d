package pdfexport;

import exportoptions.ExportRequestListener;

/**
 * The success screen as the export/share dialog's callback: save or share exports the PDF, export
 * images asks for them, rename opens the name input.
 */
public interface ExportCallback extends export.ExportCallback, ExportRequestListener {
    void exportPdf(int mode, boolean isQuickShare);

    void showInputDialog();

    @Override
    default void onSaveOrShare(int quality, boolean isShare) {
        exportPdf(quality, isShare);
    }

    @Override
    default void onExportImages(int quality) {
        requestExport(quality);
    }

    @Override
    default void onRename() {
        showInputDialog();
    }
}
