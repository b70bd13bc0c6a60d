package batcheditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.exifinterface.media.ExifInterface;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.batchmode.BatchEditorActivity;
import com.obrinex.ez.scanner.screens.batchmode.BatchEditorPageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import me.pqpo.smartcropperlib.SmartCropper;

/**
 * The batch editor's work on its pages: building them, decoding and edge-finding each image, and
 * writing each page back cropped and rotated. The screen and each page fragment hold one, whose
 * view is the screen (BatchEditorView) or the page (ActivityContract); a page's one also keeps
 * its rotation.
 */
public class BatchEditorPresenter<V> {
    /** Decoded pages are at most this many pixels on their long side. */
    public static final int MAX_SIZE = 2000;
    public V view;
    public int rotation = 0;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** One page per image. */
    public static List<BatchEditorPageFragment> createPages(BatchEditorActivity activity, List<Image> images) {
        List<BatchEditorPageFragment> pages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) pages.add(new BatchEditorPageFragment(activity, i, images.get(i)));
        return pages;
    }

    /** The editor shows this one image as its only page. */
    public void loadPage(BatchEditorActivity activity, Image image) {
        List<Image> images = new ArrayList<>();
        images.add(image);
        ((BatchEditorView) view).setPageFragments(createPages(activity, images));
    }

    /** Deletes a page's image file in the background, then tells the screen. */
    public void deleteImage(String path) {
        compositeDisposable.add(Completable.fromAction(() -> new File(path).delete()).subscribeOn(Schedulers.io())
                .subscribe(() -> ((BatchEditorView) view).onPageDeleted(), Throwable::printStackTrace));
    }

    /** Deletes a document's directory with everything in it. */
    public static boolean deleteFolder(File dir) {
        File[] files = dir.listFiles();
        if (files != null) for (File file : files) deleteFolder(file);
        return dir.delete();
    }

    /**
     * Decodes the page's image sampled down to MAX_SIZE and turned upright by its EXIF
     * orientation. The first time, the page's corners are found on it.
     */
    public static Bitmap decodePage(BatchEditorPageFragment page) throws IOException {
        String path = page.image.path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("Cannot decode " + path);
        int degrees = new ExifInterface(path).getRotationDegrees();
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        if (page.corners == null) {
            page.corners = SmartCropper.scan(bitmap);
            // scan answers the image's own corners when it finds no page.
            page.detected = !(page.corners[0].equals(0f, 0f) && page.corners[2].equals(bitmap.getWidth(), bitmap.getHeight()));
        }
        return bitmap;
    }

    /**
     * Writes the page over its image file as a JPEG: cropped to its corners (the whole image when
     * crop is false or it is set to full bounds), then turned by its rotation.
     */
    public static void savePage(BatchEditorPageFragment page, boolean crop) throws IOException {
        Bitmap bitmap = page.bitmap != null && !page.bitmap.isRecycled() ? page.bitmap : decodePage(page);
        if (crop) {
            List<PointF> corners = page.getCornerPoints();
            bitmap = SmartCropper.crop(bitmap, corners.toArray(new PointF[0]));
        }
        if (page.getRotation() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(page.getRotation());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        try (FileOutputStream out = new FileOutputStream(page.image.path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        page.image.cropped = crop;
    }
}
