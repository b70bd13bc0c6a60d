package com.obrinex.ez.scanner.utils;

import android.os.Environment;

import java.io.File;

/**
 * The app's storage folders, set by MyApplication at start, and the public PDF folder.
 */
public final class ComponentFactory {
    public static String imagePath;
    public static String pdfPath;
    public static String documentPath;

    /**
     * Points to the public Documents/PDFScanner folder, created when absent; the result of mkdirs
     * is not checked. The trailing slash lets callers append a file name directly.
     */
    public static String getPdfDirectory() {
        File externalDocumentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        File pdfDir = new File(externalDocumentsDir.getAbsolutePath() + "/PDFScanner/");

        if (!pdfDir.exists()) {
            pdfDir.mkdirs();
        }
        return pdfDir.getAbsolutePath() + "/";
    }
}
