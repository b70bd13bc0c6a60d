package exportoptions;

/** Asked to export the pages as images at the chosen quality (0 best, 1 compressed). */
public interface ExportRequestListener {
    void requestExport(int exportMode);
}
