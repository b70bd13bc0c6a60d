package common.scanner.app.internal.utils;

import com.obrinex.ez.scanner.utils.DocumentFileUtils;

import java.io.File;

import w2.DocumentStorage;

public final class FileUtils {
    /** Deletes the file, or the directory with everything in it. */
    public static void delete(File file) {
        DocumentFileUtils.deleteSafely(file);
    }

    /** A new document directory (named for the current time) for pages from source. */
    public static String getFileName(int source) {
        return DocumentStorage.getOutputPath(null, false);
    }
}
