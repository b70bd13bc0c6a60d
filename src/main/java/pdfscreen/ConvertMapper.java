/*
 * Decodes each of the document's filtered page images, scales both sides by quality, and writes
 * the result through a new picture entry from DocumentFileUtils. Afterwards it reports the
 * document's name and extension to the screen. A page that fails to decode, or whose entry cannot
 * be made, is skipped without stopping the loop.
 */
package pdfscreen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.screens.pdfview.PdfActivity;
import com.obrinex.ez.scanner.utils.DocumentFileUtils;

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
            // Sizes are truncated to int and kept at least 1 pixel. For example, a 1000x1500 page
            // at 0.75 becomes 750x1125, and a 1-pixel side at 0.5 stays 1 instead of 0.
            Bitmap scaled = Bitmap.createScaledBitmap(page, Math.max(1, (int) (page.getWidth() * quality)), Math.max(1, (int) (page.getHeight() * quality)), true);
            String name = new File(path).getName();
            // Keeps the name up to and including its last dot and swaps in the new extension, so
            // page1.png becomes page1.jpg. A name without a dot becomes just the extension,
            // because lastIndexOf returns -1.
            Uri uri = DocumentFileUtils.insertPicture(activity, name.substring(0, name.lastIndexOf('.') + 1) + extension, "image/" + (isWebPFormat ? "webp" : "jpeg"));
            if (uri != null) {
                try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                    // Compression quality is always 90; the quality field only sets the size.
                    scaled.compress(isWebPFormat ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        }
        // isNew is always true here.
        activity.onReceiveInfo(document.name, extension, true);
        return document;
    }
}
