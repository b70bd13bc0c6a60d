package successscreen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ez.scanner.utils.DocumentFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import io.reactivex.functions.Function;

/**
 * One page of an image export: the page as a JPEG (quality 100 for best, 70 compressed) in
 * Pictures/PDFScanner, and a copy beside the app's cache for sharing. Maps to that copy, or to null
 * when the page cannot be read.
 */
public final class ExportPageMapper implements Function<Image, Object> {
    public final SuccessActivity activity;
    public final int action;

    public ExportPageMapper(SuccessActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object apply(Image image) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeFile(image.path);
        if (bitmap == null) return null;
        int quality = action == 0 ? 100 : 70;
        Uri uri = DocumentFileUtils.insertPicture(activity, new File(image.path).getName(), "image/jpeg");
        if (uri != null) {
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
        }
        File dir = new File(activity.getFilesDir(), "export");
        dir.mkdirs();
        File copy = new File(dir, new File(image.path).getName());
        try (OutputStream out = new FileOutputStream(copy)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        return copy;
    }
}
