package helpers;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.Image;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import utils.DocumentUtils;

/** The page-preview screen's document files: its pages, re-reading it, sharing its PDF. */
public final class FileHelper {
    /** One page image per path, numbered in order. */
    public static List<Image> loadImages(List<String> paths) {
        return ImageUtils.toImageList(paths);
    }

    /** Re-reads the document's pages and page count from its directory. */
    public static void updateDocument(DocumentInfo document) {
        DocumentUtils.updatePages(document);
    }

    /** Shares the document's PDF under the given name (a copy in the cache). */
    public static void sharePdf(Context context, DocumentInfo document, String name) {
        File pdf = new File(document.getFolderPath(), document.name + ".pdf");
        File shared = new File(context.getCacheDir(), (name == null || name.isEmpty() ? document.name : name) + ".pdf");
        try {
            Files.copy(pdf.toPath(), shared.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            shared = pdf;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", shared))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, name));
    }
}
