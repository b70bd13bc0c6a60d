package com.obrinex.ez.scanner.utils;

import android.content.Context;
import android.os.Environment;

import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.android.gms.internal.stats.zze;

import java.io.File;

/**
 * bit picks what c builds: 1 returns a new hh.a_2, and any other value returns a jh.n_2 built from
 * container.a(Context.class).
 */
public final class ComponentFactory implements nf.e_2, zze {
    public final int bit;

    public ComponentFactory(int bit) {
        this.bit = bit;
    }

    @Override
    public Object c(nf.s_2 container) {
        switch (this.bit) {
            case 1: {
                jh.i_2 dependency = container.a(jh.i_2.class);
                zzss.zzb("common");
                return new hh.a_2();
            }
            default: {
                return new jh.n_2(container.a(Context.class));
            }
        }
    }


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
