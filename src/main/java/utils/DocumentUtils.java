package utils;

import android.graphics.Bitmap;
import android.view.View;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.Image;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import helpers.ImageUtils;
import w2.DocumentStorage;

/** The success screen's document helpers, each one the capture screens' own. */
public final class DocumentUtils {
    public static ArrayList<Image> toImages(List<String> paths) {
        return ImageUtils.toImageList(paths);
    }

    public static Bitmap captureView(View view) {
        return FileUtils.captureView(view);
    }

    /** The document read back from its directory. */
    public static DocumentInfo createDocument(SimpleDateFormat format, File dir) {
        return FileUtils.formatDate(format, dir);
    }

    /** Re-reads the document's pages and page count from its directory. */
    public static void updatePages(DocumentInfo document) {
        DocumentInfo read = DocumentStorage.formatFileDate(new SimpleDateFormat("dd/MM/yyyy", Locale.US), new File(document.documentPath));
        document.imagesOriginPath = read.imagesOriginPath;
        document.imagesFilterPath = read.imagesFilterPath;
        document.pageNumber = read.pageNumber;
        document.thumbPath = read.thumbPath;
    }

    /** The page preview's names: the pages as page images, and the document synced with its directory. */
    public static ArrayList<Image> parseImages(List<String> paths) {
        return toImages(paths);
    }

    public static void saveDocument(DocumentInfo document) {
        updatePages(document);
    }

    /** Deletes the file, or the directory with everything in it. */
    public static void deleteFile(File file) {
        com.obrinex.ez.scanner.utils.DocumentFileUtils.deleteSafely(file);
    }
}
