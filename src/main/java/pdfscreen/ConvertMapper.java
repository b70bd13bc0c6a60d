package pdfscreen;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.screens.pdfview.PdfActivity;

import java.io.File;
import java.io.OutputStream;

import io.reactivex.functions.Function;

/**
 * Converts the document's pages into images in Pictures/PDFScanner, scaled by quality (1, 0.75,
 * 0.5), as WebP or JPEG; the screen then hears the document's name and the format written.
 */
public final class ConvertMapper implements Function<DocumentInfo, Object> {
    public final PdfPresenter presenter;
    public final PdfActivity activity;
    public final boolean isWebPFormat;
    public final float quality;

    public ConvertMapper(PdfPresenter presenter, PdfActivity activity, boolean isWebPFormat, float quality) {
        this.presenter = presenter;
        this.activity = activity;
        this.isWebPFormat = isWebPFormat;
        this.quality = quality;
    }

    @Override
    public Object apply(DocumentInfo document) throws Exception {
        String extension = isWebPFormat ? "webp" : "jpg";
        for (String path : document.imagesFilterPath) {
            Bitmap page = BitmapFactory.decodeFile(path);
            if (page == null) continue;
            Bitmap scaled = Bitmap.createScaledBitmap(page, Math.max(1, (int) (page.getWidth() * quality)), Math.max(1, (int) (page.getHeight() * quality)), true);
            ContentValues values = new ContentValues();
            String name = new File(path).getName();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name.substring(0, name.lastIndexOf('.') + 1) + extension);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + (isWebPFormat ? "webp" : "jpeg"));
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/PDFScanner");
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                    scaled.compress(isWebPFormat ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        }
        activity.onReceiveInfo(document.name, extension, true);
        return document;
    }
}
