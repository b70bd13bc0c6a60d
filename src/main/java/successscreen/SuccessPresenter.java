package successscreen;

import android.os.Handler;
import android.os.Looper;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ez.scanner.utils.PageStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.pdf.ScanPdfExporter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The success screen's work off the main thread: writing the document's PDF from its pages and
 * renaming it. disposables holds the running jobs.
 */
public class SuccessPresenter {
    public SuccessView view;
    public final Object disposables = new CompositeDisposable();
    /** What the last export wrote (the PDF, or the page images); sharing sends these. */
    public List<File> exportedFiles = new ArrayList<>();

    public void start() {
    }

    /**
     * Writes the document's PDF (<dir>/<name>.pdf) from the images of its directory, with the
     * watermark unless purchased, then has the screen reload it.
     */
    public void showDocument(SuccessActivity activity, DocumentInfo document) {
        new Thread(() -> {
            writePdf(document, 1f);
            new Handler(Looper.getMainLooper()).post(activity::onReloadRequested);
        }).start();
    }

    /** Rewrites the document's PDF from its pages; the screen then shows the update. */
    public void updateDocument(DocumentInfo document, List<Image> images) {
        new Thread(() -> {
            boolean written = writePdf(document, 1f);
            new Handler(Looper.getMainLooper()).post(() -> view.onDocumentUpdated(written));
        }).start();
    }

    /** The PDF at scale (1 keeps the page images as they are), watermarked unless purchased. */
    public static boolean writePdf(DocumentInfo document, float scale) {
        return writePdf(document.documentPath, document.name, HawkHelper.getPageSizeMode(), scale);
    }

    /** <folderPath>/<name>.pdf from the page images in folderPath at page size pageSize and scale, watermarked unless purchased. */
    public static boolean writePdf(String folderPath, String name, int pageSize, float scale) {
        ScanPdfExporter.PdfExportTask task = new ScanPdfExporter.PdfExportTask();
        task.exporter.inputDir = folderPath;
        task.exporter.outputPath = folderPath + "/" + name + ".pdf";
        task.exporter.scale = scale;
        task.exporter.pageSize = pageSize;
        task.exporter.noWatermark = PageStorage.preference.getBoolean("IS_PURCHASE", false);
        task.export();
        return new File(task.exporter.outputPath).length() > 0;
    }
}
