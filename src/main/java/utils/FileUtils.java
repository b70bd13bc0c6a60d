package utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obrinex.ez.scanner.model.DocumentInfo;

import java.io.File;
import java.text.SimpleDateFormat;

import com.obrinex.ez.scanner.utils.DocumentFileUtils;

import w2.DocumentStorage;

public final class FileUtils {
    /** The document read back from its directory (DocumentStorage.formatFileDate). */
    public static DocumentInfo formatDate(SimpleDateFormat format, File dir) {
        return DocumentStorage.formatFileDate(format, dir);
    }

    /** What the view shows, drawn into a bitmap of its size. */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Makes a new folder readable, writable and listable for the app (DocumentFileUtils.grantFileAccess). */
    public static void prepare(File dir) {
        DocumentFileUtils.grantFileAccess(dir);
    }
}
