package common.scanner.app.internal.utils;

import com.obrinex.ez.scanner.utils.DocumentFileUtils;

import java.io.File;

public final class FileUtils {
    /** Deletes the file, or the directory with everything in it. */
    public static void delete(File file) {
        DocumentFileUtils.deleteSafely(file);
    }
}
