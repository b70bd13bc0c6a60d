package pdfpreview;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.obrinex.ez.scanner.model.Image;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import io.reactivex.functions.Function;

/**
 * Saves one selected page as a JPEG in Pictures/PDFScanner and answers where it went ("" for a
 * page that is not selected or could not be saved).
 */
public final class SaveImagesMapper implements Function<Image, String> {
    public final PreviewPdfPresenter presenter;
    public final boolean showResult;

    public SaveImagesMapper(PreviewPdfPresenter presenter, boolean showResult) {
        this.presenter = presenter;
        this.showResult = showResult;
    }

    @Override
    public String apply(Image image) throws Exception {
        if (!image.selected) return "";
        File file = new File(image.path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/PDFScanner");
        Uri uri = presenter.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return "";
        try (OutputStream out = presenter.activity.getContentResolver().openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
        }
        return uri.toString();
    }
}
