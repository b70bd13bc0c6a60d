package export;

/** What the export/share dialog asks of its host: rename, export the pages as images, save or share the PDF. */
public interface ExportCallback {
    void onRename();

    /** quality: 0 best, 1 compressed. */
    void onExportImages(int quality);

    void onSaveOrShare(int quality, boolean isShare);
}
