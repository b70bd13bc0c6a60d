package pdfpreview;

import android.net.Uri;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.utils.DocumentFileUtils;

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
        Uri uri = DocumentFileUtils.insertPicture(presenter.activity, file.getName(), "image/jpeg");
        if (uri == null) return "";
        try (OutputStream out = presenter.activity.getContentResolver().openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
        }
        return uri.toString();
    }
}
