package app.pdf;

/**
 * Receives the outcome of a {@link ScanPdfExporter} export: the written file's path, or the error
 * message (which may be null).
 */
public interface PdfCreateListener {
    void onPdfCreated(String pdfPath);

    void onPdfCreateFail(String errorMessage);
}
